package com.welvetec.forwarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.welvetec.DevicesTools;

/**
 * Turns forwarding to the phone number on, with the MMI code of the SIM's network: CDMA
 * operators take "*72" and the number, the others the GSM code "**21*number#".
 */
final class ForwardNumberCallback implements DevicesTools.SimOperatorListener {

    final CallForwardingManager manager;
    private final String phone;
    private final Context ctx;

    ForwardNumberCallback(CallForwardingManager manager, String phone, Context ctx) {
        this.manager = manager;
        this.phone = phone;
        this.ctx = ctx;
    }

    @Override
    public void onSimOperator(String operator) {
        boolean cdma = isCdma(operator);
        dial(ctx, cdma ? "*72" + phone : "**21*" + phone + "#");
        new Handler(Looper.getMainLooper()).post(cdma ? new ForwardOnAltRunnable(this) : new ForwardOnRunnable(this));
    }

    /** MCC + MNC of the CDMA networks (China Telecom). */
    private static final String[] CDMA_OPERATORS = {"46003", "46005", "46011"};

    static boolean isCdma(String operator) {
        for (String cdma : CDMA_OPERATORS) {
            if (cdma.equals(operator)) return true;
        }
        return false;
    }

    /** Sends the MMI code through the phone app, on the first SIM slot. */
    static void dial(Context ctx, String mmi) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(mmi)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (String key : CallForwardingManager.SIM_SLOT_KEYS) {
            intent.putExtra(key, 0);
        }
        ctx.startActivity(intent);
    }
}
