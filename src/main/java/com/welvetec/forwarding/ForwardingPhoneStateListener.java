/*
 * Turns the platform's call-forwarding indicator into ErrorCode values for the manager's listener:
 * true becomes 300400 and false becomes 300401.
 */
package com.welvetec.forwarding;

import android.telephony.PhoneStateListener;
import android.util.Log;

import com.welvetec.ErrorCode;

final class ForwardingPhoneStateListener extends PhoneStateListener {

    final CallForwardingManager manager;

    ForwardingPhoneStateListener(CallForwardingManager m) {
        manager = m;
    }

    @Override
    public final void onCallForwardingIndicatorChanged(boolean cfi) {
        Log.v("FORWARDING_TAG", "ON_FORWARDING:" + cfi);
        // The listener is read from the manager on every callback, so a listener replaced by
        // registerListener takes effect at once, and a null listener drops the event.
        if (cfi) {
            ErrorCode code = new ErrorCode(300400);
            if (manager.listener != null)
                manager.listener.onCallForwardingIndicatorChanged(code);
        } else {
            ErrorCode code = new ErrorCode(300401);
            if (manager.listener != null)
                manager.listener.onCallForwardingIndicatorChanged(code);
        }
    }
}
