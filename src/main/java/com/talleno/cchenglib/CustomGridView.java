/*
 * GridView that measures to the full height of its rows instead of scrolling inside a fixed
 * height, for placement inside a scrolling parent; each constructor only defers to GridView.
 */
package com.talleno.cchenglib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGridView  extends GridView {


    public CustomGridView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 stays within the 30 bits a MeasureSpec keeps for size, so the
        // mode bits are not overwritten. AT_MOST then lets the grid take the height of all its
        // rows, up to that bound.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
