package com.prinero.lifelib.lib.utils;

import android.util.Log;

/**
 * Logging of the life library; the one-argument forms log under the default tag.
 */
public class LogUtils {
    private static final String TAG = "lifelib";

    public static void d(String text) {
        d(TAG, text);
    }

    public static void d(String tag, String text) {
        Log.d(tag, String.valueOf(text));
    }

    public static void i(String text) {
        i(TAG, text);
    }

    public static void i(String tag, String text) {
        Log.i(tag, String.valueOf(text));
    }

    public static void e(String text) {
        e(TAG, text);
    }

    public static void e(String tag, String text) {
        Log.e(tag, String.valueOf(text));
    }

    public static void v(String text) {
        v(TAG, text);
    }

    public static void v(String tag, String text) {
        Log.v(tag, String.valueOf(text));
    }
}
