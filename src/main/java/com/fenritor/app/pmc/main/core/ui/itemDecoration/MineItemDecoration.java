/*
 * Draws thin dividers between RecyclerView rows. getItemOffsets reserves lineHeight above every
 * row whose adapter position is above 0. onDraw paints a rectangle of that height into each
 * reserved gap across the padded width, using the divider colour.
 */
package com.fenritor.app.pmc.main.core.ui.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.pmc.main.R;

public class MineItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    /**
     * The divider thickness, used both as the reserved top offset and as the painted height, so
     * the line exactly fills the gap.
     */
    private final int lineHeight;

    public MineItemDecoration(Context context) {

        lineHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.px2_divider_color));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int count = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        View child;
        RecyclerView.LayoutParams lp;
        int adapterPos;
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            child = parent.getChildAt(layoutPos);
            // Position 0 and NO_POSITION (-1) both fail the > 0 test, so neither gets a divider;
            // this matches the offsets below.
            adapterPos = parent.getChildAdapterPosition(child);
            if (adapterPos > 0)//绘制除第一个外的所有类
            {
                lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The child's top minus its top margin marks the end of the reserved gap, and
                // subtracting lineHeight gives the gap's start. For example, a top of 100, margin
                // 0 and lineHeight 1 gives a line spanning 99 to 100.
                int top = child.getTop() - lp.topMargin - lineHeight + Math.round(parent.getTranslationY());
                int bottom = child.getBottom();
                // A divider lineHeight pixels tall spanning the padded width, filling the gap
                // reserved above the child's top margin, shifted by the translation.
                c.drawRect(left, top, right, top + lineHeight, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView
            parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only rows after the first get a gap, so nothing is drawn above the list's first item.
        if(parent.getChildAdapterPosition(view)>0){
            outRect.top = lineHeight;
        }

    }
}
