/*
 * ScrollView whose measured height is capped at maxHeight, read from the max_height attribute with
 * a 400-pixel default. Content shorter than the cap keeps its own height.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.fenritor.app.common.R;

/**
 * 高度不超过 maxHeight 的 ScrollView
 */
public class MaxHeightScrollView extends ScrollView {


    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_max_height, 400);
        a.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Replaces the parent's height spec with AT_MOST maxHeight, so the cap holds whatever
        // height the parent offers.
        int expandSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * The new cap is used from the next measure pass.
     */
    public void setMaxHeight(int maxHeight){this.maxHeight=maxHeight;}

}
