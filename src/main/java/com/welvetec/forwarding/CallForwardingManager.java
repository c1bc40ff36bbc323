/*
 * Reports call-forwarding status to a ProvidersForwardingListener as ErrorCode values, through one
 * shared instance. registerListener stores the listener and subscribes a
 * ForwardingPhoneStateListener to the telephony forwarding indicator. querySimOperator and
 * setForwardingNumber hand their work to DevicesTools.getSimOperator with callbacks that keep this
 * manager. The listener field is package-visible so those callbacks, the runnables and the
 * phone-state listener can read it.
 */
package com.welvetec.forwarding;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.welvetec.DevicesTools;
import com.welvetec.ErrorCode;
import com.welvetec.ProvidersForwardingListener;

public final class CallForwardingManager {

    ProvidersForwardingListener listener;

    private ForwardingPhoneStateListener phoneStateListener;
    private TelephonyManager telephonyManager;

    static CallForwardingManager instance = null;

    public static CallForwardingManager getInstance() {
        if (instance == null)
            instance = new CallForwardingManager();
        return instance;
    }

    /**
     * Each call replaces the listener. The TelephonyManager and the phone-state listener are
     * created once and reused, and listen is called again on every registration.
     */
    public void registerListener(Context ctx, ProvidersForwardingListener l) {
        listener = l;
        if (telephonyManager == null)
            telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        Log.v("FORWARDING_TAG", "1-ON_FORWARDING:" + telephonyManager.getPhoneType() + "      " + TelephonyManager.PHONE_TYPE_NONE + "   "+(telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE));
        // The phone-state listener is only built when the phone type is not NONE; without it no
        // forwarding updates arrive.
        if (phoneStateListener == null && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE)
            phoneStateListener = new ForwardingPhoneStateListener(this);

        if (phoneStateListener != null)
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_FORWARDING_INDICATOR);
        Log.v("FORWARDING_TAG", "2-ON_FORWARDING:" + telephonyManager.getPhoneType() + "      " + TelephonyManager.PHONE_TYPE_NONE + "   "+(telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE));
    }

    /**
     * LISTEN_NONE stops updates but keeps both objects, so a later registerListener reuses them.
     */
    public void unregisterListener() {
        if (telephonyManager != null)
            if (phoneStateListener != null)
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    public void querySimOperator(Context ctx) {
        DevicesTools.getSimOperator(ctx, new SimOperatorCallback(this, ctx));
    }

    public void setForwardingNumber(Context ctx, String phone) {
        // A null or empty number reports code 300402 at once and never queries the SIM operator.
        if (phone == null || phone.length() <= 0) {
            ErrorCode code = new ErrorCode(300402);
            if (listener != null)
                listener.onCallForwardingIndicatorChanged(code);
        } else
            DevicesTools.getSimOperator(ctx, new ForwardNumberCallback(this, phone, ctx));
    }

    /**
     * Possible extra keys naming the SIM slot.
     */
    static final String[] SIM_SLOT_KEYS = {"subscription", "Subscription", "com.android.phone.extra.slot",
            "phone", "com.android.phone.DialingMode", "simId", "simnum", "phone_type", "simSlot"};
}
