/*
 * Converts dip to whole pixels for the current screen density.
 */
package com.prinero.lifelib.lib.utils;

import android.content.Context;

/**
 * Density-independent pixels to pixels.
 */
public class DipPixelUtils {
    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before the cast rounds to nearest. For example, 3 dip at density 1.5 gives
        // 4.5 + 0.5 = 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
