package com.talleno.talk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.linphone.LinphoneManager;

/**
 * The intercom's SIP service, started by TalkBackApi with the action
 * com.talleno.talkback.action.TALKBACKSERVICE. It holds the Linphone manager's lifetime: ready
 * from its creation until it is destroyed; TalkBackApi waits for isReady before it sets up the
 * account.
 */
public class LinphoneService extends Service {
    private static volatile boolean sReady;

    public static boolean isReady() {
        return sReady;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinphoneManager.createAndStart(this);
        sReady = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        sReady = false;
        LinphoneManager.destroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
