// Stand-in for the UCS cloud-call SDK wrapper (VoIP host, not rebuilt): holds the account and the
// listeners, and tells them of events on the main thread. No signalling or media.
package com.brirolor.call;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CloudCallService {
    private static final List<CloudCallListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static String accountJson;

    public static void initConfig(String json) {
        accountJson = json;
    }

    public static void startSDK(Context context, boolean autoConnect) {
    }

    /** Disconnects and drops the context's listener: no call reaches it until it starts again. */
    public static void stopSDK(Context context) {
        CloudCall.uninit();
        if (context instanceof CloudCallListener) {
            removeCloudCallListener((CloudCallListener) context);
        }
    }

    public static void addCloudCallListener(CloudCallListener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeCloudCallListener(CloudCallListener listener) {
        LISTENERS.remove(listener);
    }

    interface Event {
        void fire(CloudCallListener l);
    }

    static void post(final Event event) {
        MAIN.post(() -> {
            for (CloudCallListener l : LISTENERS) {
                event.fire(l);
            }
        });
    }

    /** A door station calls this phone: type "0" voice, "1" video. */
    public static void remoteCall(final String from, final String type) {
        CloudCall.callId = "in-" + System.currentTimeMillis();
        final String callId = CloudCall.callId;
        post(l -> l.onIncomingCall(callId, type, from, "", ""));
    }
}
