package com.welvetec;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device facts for call forwarding.
 */
public class DevicesTools {

    /** Answered with the SIM's operator code (MCC + MNC, e.g. "46000"; empty without a SIM). */
    public interface SimOperatorListener {
        void onSimOperator(String operator);
    }

    public static void getSimOperator(Context ctx, SimOperatorListener listener) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager == null ? null : telephonyManager.getSimOperator();
        listener.onSimOperator(operator == null ? "" : operator);
    }
}
