// Stand-in for the zty utilities (com.zty): debug logging.
package com.zty.utils.log;

import android.util.Log;

public class CustomLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
