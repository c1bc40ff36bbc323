// Stand-in for the zty utilities (com.zty): lets a call screen turn the screen on and show over the lock screen, and undoes it.
package com.zty.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class PhoneUtil {
    private static final int FLAGS = WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

    public static void wakeAndUnlock(Context context, boolean wake) {
        if (!(context instanceof Activity)) {
            return;
        }
        if (wake) {
            ((Activity) context).getWindow().addFlags(FLAGS);
        } else {
            ((Activity) context).getWindow().clearFlags(FLAGS);
        }
    }
}
