package com.fenritor.app.common.ui.widget;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Grey touch ripple kept inside the view's bounds, with no background of its own.
 */
public class CustomRippleDrawable extends RippleDrawable {

    public CustomRippleDrawable() {
        super(ColorStateList.valueOf(0x22000000), null, new ColorDrawable(Color.WHITE));
    }
}
