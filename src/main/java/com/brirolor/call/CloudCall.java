// Stand-in for the UCS cloud-call SDK wrapper (VoIP host, not rebuilt): a static facade that connects
// when an account is configured, dials door stations (which answer), hands them pass-through data
// through the cloud its account names (the stand-in server, whose door stations answer) and reports
// hang-ups. No media.
package com.brirolor.call;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;

import com.yzx.api.CallType;
import com.yzx.api.UCSCameraType;
import com.yzxtcp.listener.OnSendTransRequestListener;

/**
 * All state is static and shared with CloudCallService, whose post queues each listener event on
 * the main thread, so every callback below runs after the calling method has returned.
 */
public class CloudCall {
    /** Version of the wrapped SDK; 3 carries pass-through data. */
    private static final int VERSION = 3;
    private static boolean connected;
    private static boolean videoPreview;
    /**
     * Id of the current call, set by dial or by CloudCallService.remoteCall and cleared by hangUp
     * or uninit; answer and hangUp do nothing while it is null.
     */
    static String callId;

    public static int getVersion() {
        return VERSION;
    }

    /**
     * Succeeds only when initConfig has stored a non-empty account JSON; otherwise listeners get
     * connectionFialure with code 300207 and connected keeps its earlier value.
     */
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
        // The id is built before the connected check so the failure event can carry it as well;
        // two dials in the same millisecond get the same id.
        final String id = "out-" + System.currentTimeMillis();
        if (!connected) {
            CloudCallService.post(l -> l.onDialFailed(id, new UcsReason(300214, "offline")));
            return;
        }
        callId = id;
        // Both events go to the same main-looper Handler in order, so listeners always see
        // onAlerting before onAnswer; while connected, a dial always ends answered.
        CloudCallService.post(l -> l.onAlerting(id));
        CloudCallService.post(l -> l.onAnswer(id));
    }

    public static void answer() {
        final String id = callId;
        if (id != null) {
            CloudCallService.post(l -> l.onAnswer(id));
        }
    }

    /**
     * Clearing callId before posting means a second hangUp, or one after uninit, sends no further
     * onHangUp.
     */
    public static void hangUp() {
        final String id = callId;
        callId = null;
        if (id != null) {
            CloudCallService.post(l -> l.onHangUp(id, new UcsReason(0, "hang-up")));
        }
    }

    public static void setMic(boolean on) {
    }

    /**
     * Changes the real system audio route, unlike the mic, ringing and camera methods here, which
     * do nothing.
     */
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

    /**
     * Hands the pass-through data to the client (a door station) through the cloud that the
     * account's "server" names, and tells the listener the client's own answer.
     */
    public static void sendTransData(String client, String data, OnSendTransRequestListener listener) {
        // This check runs on the caller's thread, so when offline the listener hears onError at
        // once, while every other outcome arrives later on the main thread.
        if (!connected) {
            listener.onError(6, "tcp disconnected");
            return;
        }
        // The network call runs on a new thread, and its result comes back to the listener through
        // this main-looper Handler.
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(() -> {
            int code;
            String msg;
            try {
                com.google.gson.JsonObject account = com.google.gson.JsonParser.parseString(CloudCallService.accountJson).getAsJsonObject();
                okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("from", account.get("client").getAsString())
                        .add("to", client).add("data", data).build();
                // Goes through the shared HttpClient, so its tc.server host rewrite applies;
                // try-with-resources closes the response.
                try (okhttp3.Response response = com.brirolor.http.HttpClient.get().newCall(new okhttp3.Request.Builder()
                        .url(account.get("server").getAsString() + "/ucs/transData").post(form).build()).execute()) {
                    // The reply must be a JSON object with an integer "code" and a string "msg";
                    // only code 0 counts as success.
                    com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
                    code = answer.get("code").getAsInt();
                    msg = answer.get("msg").getAsString();
                }
            } catch (Exception e) {
                // Any failure, network or parsing, is reported with the same code 6 as the offline
                // case, with the exception's text as the message.
                code = 6;
                msg = String.valueOf(e);
            }
            final int c = code;
            final String m = msg;
            main.post(() -> {
                if (c == 0) {
                    listener.onSuccess(client, data);
                } else {
                    listener.onError(c, m);
                }
            });
        }).start();
    }
}
