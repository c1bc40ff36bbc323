/*
 * Converts density-independent pixels to physical pixels using the screen density from the
 * context's resources.
 */
package com.prinero.lifelib.lib.utils;

import android.content.Context;

public class UtilsLibrary {
    static int dpToPixels(Context context, int dps) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, for example
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dps * scale + 0.5f);
    }
}
