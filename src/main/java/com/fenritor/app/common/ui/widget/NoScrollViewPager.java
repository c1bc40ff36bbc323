/*
 * ViewPager subclass that adds only the two standard constructors and three fields. Paging and
 * touch handling come unchanged from ViewPager.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs){

        super(context, attrs);
    }


    PointF downP = new PointF();
    PointF curP = new PointF();

    private int preX = 0;
}
