// Stand-in for Linphone's LinphoneManager (org.linphone), host: not rebuilt. No SIP stack runs: the manager exists while
// the app's LinphoneService runs (createAndStart/destroy), and its core (StandInCore) keeps what the app sets on it.
package org.linphone;

import android.content.Context;

import org.linphone.core.LinphoneCore;

public final class LinphoneManager {
    public static boolean mIsCallFalg;
    private static LinphoneManager instance;
    private final StandInCore lc = new StandInCore();

    private LinphoneManager() {
    }

    public static synchronized LinphoneManager createAndStart(Context context) {
        if (instance == null) instance = new LinphoneManager();
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public static synchronized LinphoneManager getInstance() {
        return instance;
    }

    public static LinphoneManager getInstanceWithNoException() {
        return getInstance();
    }

    public static LinphoneCore getLc() {
        LinphoneManager m = getInstance();
        return m == null ? null : m.lc;
    }

    public static LinphoneCore getLcIfManagerNotDestroyedOrNull() {
        return getLc();
    }

    public static boolean getStreamsRunningFlag() {
        return false;
    }

    public void routeAudioToReceiver() {
        lc.enableSpeaker(false);
    }

    public void stopRinging() {
    }

    public void addVideo() {
    }

    public boolean newOutgoingCall(String to, String displayName) {
        return lc.dial(to);
    }

    public boolean newOutgoingCallPhone(String to, String displayName) {
        return lc.dial(to);
    }
}
