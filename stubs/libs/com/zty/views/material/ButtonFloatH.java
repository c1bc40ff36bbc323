// Stand-in for the zty material views (com.zty): a round floating button showing one icon.
package com.zty.views.material;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ButtonFloatH extends ImageButton {
    public ButtonFloatH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableIcon(Drawable icon) {
        setImageDrawable(icon);
    }
}
