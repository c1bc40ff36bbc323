// Stand-in for Umeng analytics (com.umeng.umsdk:common); host: not rebuilt. Events go nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * No account is recorded; Umeng ties later statistics to it.
     */
    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }
}
