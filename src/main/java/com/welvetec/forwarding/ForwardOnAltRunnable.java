/*
 * Reports forwarding as on: run logs true and passes ErrorCode 300400 to the listener of the
 * manager reached through its ForwardNumberCallback.
 */
package com.welvetec.forwarding;

import android.util.Log;

import com.welvetec.ErrorCode;

final class ForwardOnAltRunnable implements Runnable {

    final ForwardNumberCallback callback;

    ForwardOnAltRunnable(ForwardNumberCallback cb) {
        callback = cb;
    }

    @Override
    public final void run() {
        CallForwardingManager manager = callback.manager;
        boolean on_off_flag = true;
        Log.v("FORWARDING_TAG", "ON_FORWARDING:" + on_off_flag);
        // This is the same code ForwardingPhoneStateListener sends for a true indicator; nothing
        // is sent when no listener is registered.
        ErrorCode code = new ErrorCode(300400);
        if (manager.listener != null)
            manager.listener.onCallForwardingIndicatorChanged(code);
    }

}
