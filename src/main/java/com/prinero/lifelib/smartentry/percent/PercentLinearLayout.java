/*
 * A LinearLayout that only passes the context and XML attributes on to its parent, so it lays out
 * exactly like LinearLayout.
 */
package com.prinero.lifelib.smartentry.percent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout of the smart-entry screens.
 */
public class PercentLinearLayout extends LinearLayout {
    public PercentLinearLayout(Context context) {
        super(context);
    }

    /**
     * The two-argument form is the one a layout inflater uses when the view is declared in XML.
     */
    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
