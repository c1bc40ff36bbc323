/*
 * Process-wide singleton holding the current call notification and its ringtone, and remembering
 * recent call ids so each call is handled once. isHandleCall keeps the latest ids, newest first.
 */
package com.talleno.cchenglib;

import android.util.Log;

import com.talleno.cchenglib.views.CallNotifyBuilder;

import java.util.LinkedList;

public class NoticeManager {

    private static NoticeManager sNoticeManager;

    private LinkedList<String> sCallQueue = new LinkedList<>();
    private CallNotifyBuilder.CallNotify mCurCallNotify = null;
    private SystemRingtone mSystemRingtone;

    public static synchronized NoticeManager getNoticeManager() {
        if (sNoticeManager == null) {
            sNoticeManager = new NoticeManager();
        }
        return sNoticeManager;
    }

    public boolean isCalling(){
        // True when there is no current notification or it has already been released.
        return mCurCallNotify == null || mCurCallNotify.isRelease();
    }

    public void setNotice(CallNotifyBuilder.CallNotify notify, SystemRingtone mSystemRingtone) {
        mCurCallNotify = notify;
        this.mSystemRingtone = mSystemRingtone;
    }

    public void stopRingtone() {
        if (mSystemRingtone != null){
            mSystemRingtone.stopRingTone();
        }
    }

    public void stopNotice() {
        stopRingtone();
        if (mCurCallNotify != null) mCurCallNotify.release();
    }


    /**
     * Synchronized so two deliveries of one id cannot both be accepted. Example: ids A to G
     * arrive; adding G makes seven entries, and A at index 6 is dropped, so a later A is accepted
     * again.
     */
    public synchronized boolean isHandleCall(String callId) {
        //是否正在处理
        for (int i = 0; i < sCallQueue.size(); i++) {
            if(callId.equals(sCallQueue.get(i))) {
                Log.i("NoticeManager", "isHandleCall callId:" + callId +"  return false");
                return false;
            }
        }
        //加入处理队列
        sCallQueue.add(0, callId);

        if (sCallQueue.size() > 6) {
            sCallQueue.remove(6);
        }
        Log.i("NoticeManager", "isHandleCall callId:" + callId +"  return true");
        return true;
    }
}
