/*
 * Static entry point that stores the current user and initializes the SDK with app credentials,
 * and holds process-wide hooks such as the share listener read by the visitor-pass screen. The
 * username is kept in default shared preferences, and switching to a different user clears the
 * SDK's cached data before the new name is saved.
 */
package com.talleno.cchenglib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.talleno.call.CallProxy;
import com.talleno.cchenglib.listener.ShareListener;
import com.torsano.core.TalleNoSDK;

public class OEHelper {

    private static final String TAG = "OEHelper";
    static CallProxy callProxy;

    public static ShareListener sShareListener;


    public static void init(Context context, String mAppKey, String mAppSecret, int mEnvMode, String mPhone, String name){
        TalleNoSDK mTalleNoSDK = TalleNoSDK.getInstance(context);
        // Runs before the SDK init, so a user change clears the previous user's cache first.
        setUsername(context, mPhone);
        mTalleNoSDK.init(mAppKey, mAppSecret, mEnvMode,name);
        TalleNoSDK.setDebug(true);
    }
    public static void setUsername(Context context, String username) {
        String lastName = getCurUsername(context);
        // With no stored name (first login) the cache is kept; only a different, non-empty
        // previous name clears it.
        if(!TextUtils.isEmpty(lastName) && !lastName.equals(username)) {
            TalleNoSDK.getInstance(context).clearCacheInfo();
        }
        getPreference(context).edit().putString("pref_ccheng_phone", username).apply();
    }

    public static String getCurUsername(Context context) {
        return getPreference(context).getString("pref_ccheng_phone", null);
    }

    private static SharedPreferences getPreference(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setShareListener(ShareListener shareListener){
        sShareListener=shareListener;
    }

    public static CallProxy getCallProxy() {
        return callProxy;
    }
}
