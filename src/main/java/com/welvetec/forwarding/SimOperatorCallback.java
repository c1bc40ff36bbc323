package com.welvetec.forwarding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welvetec.DevicesTools;

/**
 * Turns forwarding off, with the MMI code of the SIM's network: "*720" on CDMA operators, the GSM
 * code "##21#" on the others.
 */
final class SimOperatorCallback implements DevicesTools.SimOperatorListener {

    final CallForwardingManager manager;
    private final Context ctx;

    SimOperatorCallback(CallForwardingManager manager, Context ctx) {
        this.manager = manager;
        this.ctx = ctx;
    }

    @Override
    public void onSimOperator(String operator) {
        boolean cdma = ForwardNumberCallback.isCdma(operator);
        ForwardNumberCallback.dial(ctx, cdma ? "*720" : "##21#");
        new Handler(Looper.getMainLooper()).post(cdma ? new ForwardOffAltRunnable(this) : new ForwardOffRunnable(this));
    }
}
