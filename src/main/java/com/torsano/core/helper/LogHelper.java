/*
 * Writes logs only while TalleNoSDK.isDebug() is true. All arguments are joined with a tab after
 * each one, so log("a", "b") prints "a\tb\t" under tag Talleno.
 */
package com.torsano.core.helper;

import android.util.Log;

import com.torsano.core.TalleNoSDK;

/**
 * 统一日志打印
 */
public class LogHelper {

    public static void log(String... logArgs) {
        if (TalleNoSDK.isDebug()) {
            StringBuffer buffer = new StringBuffer();
            for (String logArg : logArgs) {
                buffer.append(logArg);
                buffer.append("\t");
            }
            Log.i("Talleno", buffer.toString());
        }
    }
}
