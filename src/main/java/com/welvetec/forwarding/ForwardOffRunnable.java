/*
 * Reports forwarding as off: run logs false and passes ErrorCode 300401 to the listener of the
 * manager reached through its SimOperatorCallback.
 */
package com.welvetec.forwarding;

import android.util.Log;

import com.welvetec.ErrorCode;

final class ForwardOffRunnable implements Runnable {

    final SimOperatorCallback callback;

    ForwardOffRunnable(SimOperatorCallback cb) {
        callback = cb;
    }

    @Override
    public final void run() {
        CallForwardingManager manager = callback.manager;
        boolean on_off_flag = false;
        Log.v("FORWARDING_TAG", "ON_FORWARDING:" + on_off_flag);
        // This is the same code ForwardingPhoneStateListener sends for a false indicator; nothing
        // is sent when no listener is registered.
        ErrorCode code = new ErrorCode(300401);
        if (manager.listener != null)
            manager.listener.onCallForwardingIndicatorChanged(code);
    }

}
