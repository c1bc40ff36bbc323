// Stand-in for Linphone's LinphoneManager (org.linphone), host: not rebuilt. No SIP core runs here: there is no manager and no core, so callers see null.
package org.linphone;

import org.linphone.core.LinphoneCore;

public final class LinphoneManager {
    public static boolean mIsCallFalg;

    private LinphoneManager() {
    }

    public static LinphoneManager getInstance() {
        return null;
    }

    public static LinphoneManager getInstanceWithNoException() {
        return null;
    }

    public static LinphoneCore getLc() {
        return null;
    }

    public static LinphoneCore getLcIfManagerNotDestroyedOrNull() {
        return null;
    }

    public static boolean getStreamsRunningFlag() {
        return false;
    }

    public void routeAudioToReceiver() {
    }

    public void stopRinging() {
    }

    public void addVideo() {
    }

    public boolean newOutgoingCall(String to, String displayName) {
        return false;
    }

    public boolean newOutgoingCallPhone(String to, String displayName) {
        return false;
    }
}
