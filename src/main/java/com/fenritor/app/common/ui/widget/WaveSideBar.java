/*
 * Lays its labels in equal rows 1.6 times the text size, centred vertically, and maps touch y to a
 * row. Touch selection updates currentIndex, redraws and notifies the listener only when the row
 * changes. setCurrentIndex moves the highlight without notifying, and setIndexItems clears it.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar (A, B, C ...). Touching or dragging over it selects an index and reports it;
 * the selected index is drawn highlighted.
 */
public class WaveSideBar extends View {
    private String[] indexItems = new String[0];
    private int currentIndex = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(String... items) {
        // Null becomes an empty array, so nothing is drawn and touches are not handled.
        indexItems = items == null ? new String[0] : items;
        currentIndex = -1;
        // Layout is requested because the measured height depends on the item count.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndex(int index) {
        // Out-of-range or unchanged indexes are ignored.
        if (index >= 0 && index < indexItems.length && index != currentIndex) {
            currentIndex = index;
            invalidate();
        }
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * indexItems.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This is the same centring offset as in onTouchEvent; the two must match for touches to
        // hit the drawn labels.
        float top = (getHeight() - itemHeight() * indexItems.length) / 2f;
        for (int i = 0; i < indexItems.length; i++) {
            paint.setColor(i == currentIndex ? 0xFF1E88E5 : 0xFF666666);
            paint.setFakeBoldText(i == currentIndex);
            float y = top + itemHeight() * i + itemHeight() / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(indexItems[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the gesture is left unhandled.
        if (indexItems.length == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float top = (getHeight() - itemHeight() * indexItems.length) / 2f;
                // For example, text of 36px gives rows of 57.6. A height of 600 with 5 items puts
                // top at 156, so y 300 maps to row 2. The clamp sends touches above or below the
                // labels to the first or last item.
                int index = (int) ((event.getY() - top) / itemHeight());
                index = Math.max(0, Math.min(indexItems.length - 1, index));
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSelectIndexItem(indexItems[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Release reports a click, so any click listener runs.
                performClick();
                return true;
            default:
                // Other actions are consumed too, so the gesture stays with this view.
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
