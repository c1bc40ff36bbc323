/*
 * Converts dp to pixels.
 */
package com.fenritor.app.base.util;

import android.content.Context;

public class DimenUtil {

    private DimenUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 3dp at density 1.5 is 4.5, which gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
