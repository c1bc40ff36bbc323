// Stand-in for xUtils 2 (com.lidroid.xutils): logging tagged with the calling class.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {
    public static void i(String content) {
        Log.i(tag(), content);
    }

    public static void e(String content) {
        Log.e(tag(), content);
    }

    public static void e(String content, Throwable tr) {
        Log.e(tag(), content, tr);
    }

    private static String tag() {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        // Unlike xUtils, the tag leaves out the caller's line number.
        return className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName();
    }
}
