/*
 * Converts dp to pixels using the screen density, rounding half up: 3.3dp at density 3 gives 10.
 */
package com.fenritor.app.common.utils;

import android.content.Context;

public class DimensionConvert {
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
