/*
 * Logs errors under a fixed tag and debug lines under a tag the caller supplies.
 */
package com.model.downapk.utils;

import android.util.Log;

public class WLog {
    private static final String TAG = "downapk";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
