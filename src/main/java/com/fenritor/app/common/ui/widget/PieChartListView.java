/*
 * ListView measured at the combined height of all its rows instead of the parent's height limit.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PieChartListView extends ListView {


    public PieChartListView(Context context) {
        super(context);
    }

    public PieChartListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


/**
 * 按全部子项的高度测量ListView
 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
