/*
 * Turns a door-access notice received by broadcast into user feedback. onReceive reads a Notice
 * from the "noticeType" extra and picks a response: a vibration for SUCCESS, the trigger clip for
 * TRIGGER, nothing for unlisted values, and otherwise a high-priority notification with a message
 * and sound that opens TallenoDoorActivity when tapped.
 */
package com.talleno.cchenglib;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.torsano.accesscontrol.callback.Notice;

public class DeviceNoticeReceiver extends BroadcastReceiver {
    /**
     * Fixed id: each new notification cancels and replaces the previous one, so at most one is
     * shown.
     */
    private final static int NOTIFY_ID = 0x5561;
    @Override
    public void onReceive(Context context, Intent intent) {
        // The sender must put a non-null Notice under this key, since a switch on null throws a
        // NullPointerException.
        Notice noticeType = (Notice)intent.getSerializableExtra("noticeType");
        switch (noticeType) {
            case NO_OPEN_DEVICE:
                showNotification(context, R.string.notice_no_open_ble, null);
                break;
            case BLE_ERROR:
                showNotification(context, R.string.notice_advise_reopen_ble, null);
                break;
            case UNAUTHORIZED:
                showNotification(context, R.string.notice_door_no_auth, null);
                break;
            case PLEASE_RETRY_AFTER_NEAR_THE_DOOR:
                showNotification(context, R.string.notice_open_door_failed, getSoundUri(context, R.raw.no_open_door));
                break;
            case BE_TOO_FAR_AWAY:
                showNotification(context, R.string.notice_approach_door, getSoundUri(context, R.raw.no_approach_door));
                break;
            case SUCCESS:
                Vibrator mVibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                // No initial delay, vibrate 200 ms, pause 300 ms, vibrate 400 ms; repeat index -1
                // plays the pattern once.
                long[] pattern = {0, 200, 300, 400};
                mVibrator.vibrate(pattern , -1);
                break;
            case TRIGGER:
                new SingleAudioPlayer(context).playVideo(R.raw.trigger);
                break;
            // These five cases share one "user not authorised" message with the default failure
            // sound.
            case NO_LOGIN:
            case NO_HOUSE:
            case LOSE_AREA_UNMATCHED:
            case LOSE_UNAUTHORIZED:
            case EMPTY_CONFIG:
                showNotification(context, R.string.notice_user_no_auth, null);
                break;
            default:
                break;
        }
    }

    private Uri getSoundUri(Context context, int rawId) {
        return Uri.parse(String.format("android.resource://%1s/%1d", context.getPackageName(), rawId));
    }

    private void showNotification(Context context, int mMsgId, Uri msgSound) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

        Intent mIntent = new Intent(context, TallenoDoorActivity.class);
        mIntent.setPackage(context.getPackageName());
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent; NEW_TASK is required to start an activity from a receiver's context.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0,
                mIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        PackageManager pm = context.getPackageManager();
        String mAppName = context.getApplicationInfo().loadLabel(pm).toString();
        // A null sound falls back to the failure clip, so each notification carries a sound.
        Uri mSound = msgSound == null ? getSoundUri(context, R.raw.failure) : msgSound;

        mBuilder.setSmallIcon(context.getApplicationContext().getApplicationInfo().icon)
                .setContentTitle(mAppName)
                .setContentText(context.getString(mMsgId))
                .setTicker(context.getString(mMsgId))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pIntent)
                .setSound(mSound);

        // Any Throwable from the notification service is caught and printed so onReceive does not
        // crash on it.
        try{
            NotificationManager mNotificationMgr = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationMgr.cancel(NOTIFY_ID);
            mNotificationMgr.notify(NOTIFY_ID, mBuilder.build());
        }catch (Throwable e){
            e.printStackTrace();
        }
    }
}
