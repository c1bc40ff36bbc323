package com.fenritor.app.pmc.main.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The overlapping avatar row of a community-plan item; the same view as the common one.
 */
public class SDAvatarListLayout extends com.fenritor.app.common.ui.widget.SDAvatarListLayout {

    public SDAvatarListLayout(Context context) {
        super(context);
    }

    public SDAvatarListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
