/*
 * Runs a background service that keeps the CloudCall SDK connected and opens the call screen for
 * incoming calls. onCreate goes foreground on Android O and later, registers the service as the
 * SDK listener, runs setSigServerNull, starts the SDK and takes a wake lock that is held until
 * onDestroy. Connection callbacks drive mHandler: CHECK_CALL_CONNECTED reconnects and re-arms
 * itself, SHOW_MSG shows a toast, and DISCONNECT_CLOUNDCALL uninitialises the SDK. Subclasses
 * change that disconnect policy through isCanUnint and isNeedDic.
 */
package com.prinero.lifelib.smartentry.global;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import com.prinero.lifelib.smartentry.R;
import com.brirolor.call.CloudCall;
import com.brirolor.call.CloudCallListener;
import com.brirolor.call.CloudCallService;
import com.brirolor.call.UcsReason;
import com.brirolor.mobileapi.utils.SessionCache;
import com.yzx.a.o;
import com.yzx.api.UCSCameraType;

import java.lang.reflect.Field;

public class TcService extends Service implements CloudCallListener {
    private static final String TAG = "TcService";
    public static final String KEY_IS_CALL_OUT = "is_call_out";
    public static final String KEY_CALL_CLIENT = "call_client";

    /**
     * 1000 * 60 * 60 * 6 = 21,600,000 ms, which is six hours after a successful connection.
     */
    private static final int disconnectTime = 1000 * 60 * 60 * 6;
    public static final int SHOW_MSG = 10;
    public static final int CHECK_CALL_CONNECTED = 11;
    public static final int DISCONNECT_CLOUNDCALL = 12;
    /**
     * The handler is created on the thread that constructs the service, so every case runs there,
     * and each case runs after super.dispatchMessage has done the default dispatch.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case SHOW_MSG:
                    // arg1 carries a string resource id, set in connectionFialure, so makeText
                    // resolves it to text.
                    Toast.makeText(TcService.this, msg.arg1, Toast.LENGTH_LONG).show();
                    break;
                case CHECK_CALL_CONNECTED:
                    try {
                        // throws NullPointerException when there is no session
                        SessionCache.get().getToken();
                        boolean isConnected = CloudCall.isConnected();
                        Log.d(TAG, "check connected : " + isConnected);
                        if (!isConnected) {
                            try {
                                CloudCall.connect();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Re-arming here makes a 120 second polling loop. A NullPointerException
                        // above skips this line, and polling then stops until a connection
                        // callback schedules it again.
                        checkCallConected(120);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                case DISCONNECT_CLOUNDCALL:
                    // With the default isCanUnint the SDK is uninitialised at once. A subclass
                    // returning false gets a retry every 3 seconds, and the hasMessages check
                    // keeps this path from queuing a second retry.
                    if (isCanUnint()) {
                        CloudCall.uninit();
                    } else {
                        if (!mHandler.hasMessages(DISCONNECT_CLOUNDCALL)) {
                            sendEmptyMessageDelayed(DISCONNECT_CLOUNDCALL, 3 * 1000);
                        }
                    }
                    break;
            }
        }
    };
    private PowerManager.WakeLock mWakeLock;
    private PowerManager mPowerManager;

    /**
     * On Android O and later a background start needs startForegroundService, and the service must
     * then call startForeground, which onCreate does for those versions.
     */
    public static void service(Context context) {
        Intent service = new Intent(context, TcService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }

    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, TcService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder localBuilder = new Notification.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.home_icon)
                    .setContentTitle("门禁电话")
                    .setContentText("随时等待门禁电话接入")
                    .setWhen(System.currentTimeMillis());

            String CHANNEL_ONE_ID = "yysh001";
            String CHANNEL_ONE_NAME = "doorphone";
            // The channel has minimum importance, no lights, no badge and is hidden on the lock
            // screen. Creating it again with the same id on a later onCreate does not add a second
            // channel.
            NotificationChannel localNotificationChannel = new NotificationChannel(
                    CHANNEL_ONE_ID, CHANNEL_ONE_NAME,
                    NotificationManager.IMPORTANCE_MIN);
            localNotificationChannel.enableLights(false);
            localNotificationChannel.setShowBadge(false);
            localNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(localNotificationChannel);
            localBuilder.setChannelId(CHANNEL_ONE_ID);
            Notification notification = localBuilder.build();
            notification.defaults = Notification.DEFAULT_SOUND;

            startForeground(121, notification);
        }
        CloudCallService.addCloudCallListener(this);
        setSigServerNull();
        CloudCallService.startSDK(this, true);
        mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The partial wake lock keeps the CPU running with the screen off. It has no timeout and
        // is released only in onDestroy.
        mWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "TcServiceRun");
        mWakeLock.acquire();
    }

    /**
     * Re-registers the SDK's internal connectivity receiver through reflection
     * when its signalling instance already exists.
     */
    public void setSigServerNull() {
        try {
            // Field.get is given the Class object, which works only for static fields; otherwise
            // it throws and the catch below logs it.
            Class<?> clz = Class.forName("com.yzx.a.o");
            Field field = clz.getDeclaredField("b");
            field.setAccessible(true);
            o alarm = (o) field.get(clz);
            Log.d(TAG, "setSigServerNull: " + alarm);
            // Only when b is non-null are a and j read, cast to Context and BroadcastReceiver, and
            // the receiver registered for CONNECTIVITY_ACTION on that context.
            if (alarm != null) {
                clz = Class.forName("com.yzx.a.o");
                Field field1 = clz.getDeclaredField("j");
                Field field2 = clz.getDeclaredField("a");
                field1.setAccessible(true);
                field2.setAccessible(true);
                Context context = (Context) field2.get(clz);
                BroadcastReceiver br = (BroadcastReceiver) field1.get(clz);
                IntentFilter stringFilter = new IntentFilter();
                stringFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(br, stringFilter);
                Log.d(TAG, "setSigServerNull: 2");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        CloudCallService.stopSDK(this);
        // Drops any queued check so the handler does not call CloudCall.connect after the SDK has
        // stopped.
        mHandler.removeMessages(CHECK_CALL_CONNECTED);
        if (mWakeLock != null) {
            mWakeLock.release();
        }
        super.onDestroy();
    }

    @Override
    public void connectionSuccess() {
        Log.d(TAG, "connectionSuccess: ");
        checkCallConected(120);
        // Removing and re-sending restarts the six hour timer on each success. With the default
        // isNeedDic nothing is scheduled.
        if (isNeedDic()) {
            if (mHandler.hasMessages(DISCONNECT_CLOUNDCALL)) {
                mHandler.removeMessages(DISCONNECT_CLOUNDCALL);
            }
            mHandler.sendEmptyMessageDelayed(DISCONNECT_CLOUNDCALL, disconnectTime);
        }
    }

    @Override
    public void connectionFialure(UcsReason ucsReason) {
        Log.d(TAG, "connectionFialure: " + ucsReason.getReason() + " / " + ucsReason.getMsg());

        // For the listed reason codes a toast is shown and the login activity opens with IS_LOGOUT
        // true, and no new check is scheduled. Any other failure retries the check after 10
        // seconds.
        if (ucsReason.getReason() == 300207 || ucsReason.getReason() == 300005 || ucsReason.getReason() == 300006
                || ucsReason.getReason() == 300007 || ucsReason.getReason() == 300009 || ucsReason
                .getReason() == 300014 || ucsReason.getReason() == 300015) {
            mHandler.sendMessage(mHandler.obtainMessage(SHOW_MSG, R.string.your_account_login_in_other_places, -1));
            Intent intent = new Intent("com.brirolor.iot.activity.LoginActivity").setPackage(getApplicationInfo().processName);
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
            // context.
            intent.putExtra(KeyName.IS_LOGOUT, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else {
            checkCallConected(10);
        }
    }

    /**
     * Takes a delay in seconds, so 120 becomes 120,000 ms. Every CHECK_CALL_CONNECTED is sent from
     * here after any queued one is removed, so at most one is pending.
     */
    private void checkCallConected(int i) {
        if (mHandler.hasMessages(CHECK_CALL_CONNECTED)) {
            mHandler.removeMessages(CHECK_CALL_CONNECTED);
        }
        mHandler.sendEmptyMessageDelayed(CHECK_CALL_CONNECTED, i * 1000);
    }

    @Override
    public void onAlerting(String s) {

    }

    @Override
    public void singlePass(int i) {

    }

    @Override
    public void onRemoteCameraMode(UCSCameraType ucsCameraType) {

    }

    @Override
    public void onIncomingCall(String callid, String type, String from, String callback, String phone) {
        Log.d(TAG, "onIncomingCall: type=" + type + " / from=" + from + " / transData=" + phone);
        Intent intent = new Intent();
        intent.putExtra(KEY_IS_CALL_OUT, false);
        intent.putExtra(KEY_CALL_CLIENT, from);
        intent.setPackage(getApplicationInfo().processName);
        // A type of "0" selects the audio call activity and "1" the video one. The caller goes in
        // KEY_CALL_CLIENT and KEY_IS_CALL_OUT is false.
        if ("0".equals(type)) {
            intent.setAction("com.prinero.lifelib.smartentry.activity.CallAudioActivity");
        } else if ("1".equals(type)) {
            intent.setAction("com.prinero.lifelib.smartentry.activity.CallVideoActivity");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onAnswer(String s) {

    }

    @Override
    public void onDTMF(int i) {

    }

    @Override
    public void onHangUp(String s, UcsReason ucsReason) {

    }

    @Override
    public void onCameraCapture(String s) {

    }

    @Override
    public void onDialFailed(String s, UcsReason ucsReason) {

    }

    @Override
    public void onNetWorkState(int i) {

    }

    /**
     * Read by DISCONNECT_CLOUNDCALL; returning false postpones uninit in 3 second steps.
     */
    protected boolean isCanUnint() {
        return true;
    }

    /**
     * Read by connectionSuccess; returning true schedules the six hour disconnect.
     */
    protected boolean isNeedDic() {
        return false;
    }
}
