/*
 * Logs msg at error level under tag; a null msg prints as "null".
 */
package com.fenritor.app.common.utils;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
