package com.talleno.talk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import org.linphone.LinphoneManager;

/**
 * The intercom's SIP service, started by TalkBackApi with the action
 * com.talleno.talkback.action.TALKBACKSERVICE. It holds the Linphone manager's lifetime: ready
 * from its creation until it is destroyed; TalkBackApi waits for isReady before it sets up the
 * account. TalkBackApi starts it with startForegroundService, so it goes to the foreground as it
 * is created, with an ongoing notice (the manifest gives it the phoneCall type).
 */
public class LinphoneService extends Service {
    private static volatile boolean sReady;

    public static boolean isReady() {
        return sReady;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String title = getString(R.string.talkback_tips_title);
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("talkback", title, NotificationManager.IMPORTANCE_MIN));
            startForeground(122, new Notification.Builder(this, "talkback").setSmallIcon(R.drawable.ic_oe_app)
                    .setContentTitle(title).setContentText("随时等待门口机来电").setOngoing(true).build());
        }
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
