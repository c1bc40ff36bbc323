/*
 * A RelativeLayout that only forwards the context and XML attributes to its parent, so it lays out
 * exactly like RelativeLayout.
 */
package com.prinero.lifelib.smartentry.percent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout of the smart-entry screens.
 */
public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    /**
     * The inflater calls this form when the view appears in a layout XML file.
     */
    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
