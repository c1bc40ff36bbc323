// Stand-in for the UCS cloud-call SDK wrapper (VoIP host, not rebuilt): a static facade that connects
// when an account is configured, dials door stations (which answer), and reports hang-ups. No media.
package com.brirolor.call;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;

import com.yzx.api.CallType;
import com.yzx.api.UCSCameraType;
import com.yzxtcp.listener.OnSendTransRequestListener;

public class CloudCall {
    /** Version of the wrapped SDK; 3 carries pass-through data. */
    private static final int VERSION = 3;
    private static boolean connected;
    private static boolean videoPreview;
    static String callId;

    public static int getVersion() {
        return VERSION;
    }

    public static void connect() {
        if (TextUtils.isEmpty(CloudCallService.accountJson)) {
            CloudCallService.post(l -> l.connectionFialure(new UcsReason(300207, "no account")));
            return;
        }
        connected = true;
        CloudCallService.post(CloudCallListener::connectionSuccess);
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void uninit() {
        connected = false;
        callId = null;
    }

    public static void openVideoPreview(Context context, boolean open) {
        videoPreview = open;
    }

    public static boolean isOpenVideoPreview(Context context) {
        return videoPreview;
    }

    public static void initVideoCall(Context context, View remote, View local) {
    }

    public static void dial(CallType type, String client, String uid) {
        final String id = "out-" + System.currentTimeMillis();
        if (!connected) {
            CloudCallService.post(l -> l.onDialFailed(id, new UcsReason(300214, "offline")));
            return;
        }
        callId = id;
        CloudCallService.post(l -> l.onAlerting(id));
        CloudCallService.post(l -> l.onAnswer(id));
    }

    public static void answer() {
        final String id = callId;
        if (id != null) {
            CloudCallService.post(l -> l.onAnswer(id));
        }
    }

    public static void hangUp() {
        final String id = callId;
        callId = null;
        if (id != null) {
            CloudCallService.post(l -> l.onHangUp(id, new UcsReason(0, "hang-up")));
        }
    }

    public static void setMic(boolean on) {
    }

    public static void setSpeakerphone(Context context, boolean on) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(on);
    }

    public static boolean isSpeakerphoneOn(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn();
    }

    public static void startRinging(Context context, boolean video) {
    }

    public static void stopRinging(Context context) {
    }

    public static void stopCallRinging(Context context) {
    }

    public static void closeCamera(UCSCameraType type) {
    }

    public static void refreshCamera(UCSCameraType type, boolean front) {
    }

    public static void sendTransData(String client, String data, OnSendTransRequestListener listener) {
        if (connected) {
            android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            main.post(() -> listener.onSuccess(client, data));
        } else {
            listener.onError(6, "tcp disconnected");
        }
    }
}
