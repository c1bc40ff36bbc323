/*
 * Plays a looping ringtone, with optional vibration, until stopRingTone. mMediaPlayer and
 * mVibrator act as "already active" markers, so repeated play calls while ringing do nothing.
 * stopRingTone releases both and sets them back to null so the next play call starts fresh.
 */
package com.talleno.cchenglib;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

public class SystemRingtone {

    private Context mContext;
    public SystemRingtone(Context context){
        mContext=context;
    }

    private MediaPlayer mMediaPlayer;
    private Vibrator mVibrator;

    private Uri getDefaultRingtoneUri(int type) {
        return RingtoneManager.getActualDefaultRingtoneUri(mContext, type);
    }

    /**
     * Tries the device default ringtone first and falls back to the bundled raw tone if creation
     * throws or returns null; the result loops.
     */
    public void playRingTone() {
        if (mMediaPlayer == null) {
            try {
                mMediaPlayer = MediaPlayer.create(mContext,
                        getDefaultRingtoneUri(RingtoneManager.TYPE_RINGTONE));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(mMediaPlayer==null){
                mMediaPlayer = MediaPlayer.create(mContext,R.raw.oldphone_mono);
            }

            if (mMediaPlayer != null) {
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
            }
        }
        if (mVibrator == null) {
            mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            // Waits 0 ms, vibrates 700, pauses 300, vibrates 700, pauses 300; repeat index 1 loops
            // from the first 700 ms segment until cancel.
            mVibrator.vibrate(new long[]{0, 700, 300, 700, 300}, 1);
        }
    }

    /**
     * Uses the given resource with no fallback, and vibrates only when asked to.
     */
    public void playRingTone(int res_id, boolean vibrate) {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(mContext,res_id);
            if (mMediaPlayer != null) {
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
            }
        }
        if (mVibrator == null && vibrate) {
            mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            mVibrator.vibrate(new long[]{0,700,300,700,300},1);
        }
    }

    /**
     * Setting both fields to null after release lets a later play call create new instances.
     */
    public void stopRingTone(){
        if(mMediaPlayer!=null){
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if(mVibrator!=null){
            mVibrator.cancel();
            mVibrator=null;
        }
    }
}
