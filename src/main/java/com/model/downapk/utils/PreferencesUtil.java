/*
 * Reads and writes int and long values by key in the app-private preferences file named by NAME.
 */
package com.model.downapk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** 下载记录的存取 */
public class PreferencesUtil {
    private static final String NAME = "downapk";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setFieldIntValue(Context context, String key, int value) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getFieldIntValue(Context context, String key) {
        // A key that was never written reads as 0, which cannot be told apart from a stored 0.
        return prefs(context).getInt(key, 0);
    }

    public static void setFieldLongValue(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getFieldLongValue(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }
}
