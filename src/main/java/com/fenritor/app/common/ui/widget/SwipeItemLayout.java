/*
 * Children are laid side by side from x = 0, so the menu sits past the right edge and is revealed
 * by scrolling the row itself, with scrollX between 0 and the menu width. The touch listener waits
 * for a horizontal drag and sets scrollX directly while dragging. On release it animates the row
 * fully open or closed through the OverScroller, which computeScroll steps each frame.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List row that slides left to uncover menu buttons. The first child is the row content and fills
 * the width; the other children are the menu, laid out to its right. Rows are dragged by an
 * {@link OnSwipeItemTouchListener} added to the RecyclerView, which keeps at most one row open.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Drives smoothTo animations; the listener aborts it on a new touch so a drag starts from the
     * current offset.
     */
    private final OverScroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // The content gets exactly the full width; menu children get their own layout width,
            // capped at the row width.
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            child.measure(childWidth, getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Width is the spec size whatever its mode; height is the tallest child.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        int exactHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        // This second pass stretches each menu child to the row's final height while keeping its
        // width.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), exactHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    int getMenuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    /**
     * True for any non-zero offset, including mid-animation.
     */
    boolean isOpen() {
        return getScrollX() != 0;
    }

    void smoothTo(int x) {
        // Animates over 250ms from the current offset; computeScroll applies each step.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    public void close() {
        smoothTo(0);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Drags the row under the finger; a tap elsewhere while a row is open only closes it.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        /**
         * Row under the current gesture's down event, or null.
         */
        private SwipeItemLayout target;
        /**
         * Row last left open by a release, cleared when it closes.
         */
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        /**
         * Row offset at the down event, so a drag adds to where an open row already sits.
         */
        private int startScroll;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    target = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // A touch on any other row while one is open only closes that row. Returning
                    // true takes the whole gesture, and since target is now null, onTouchEvent
                    // ignores the remaining events.
                    if (opened != null && opened != target && opened.isOpen()) {
                        opened.close();
                        opened = null;
                        target = null;
                        return true;
                    }
                    if (target != null) {
                        target.scroller.abortAnimation();
                        startScroll = target.getScrollX();
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (target != null) {
                        float dx = e.getX() - downX;
                        // A drag starts once horizontal travel passes the touch slop and exceeds
                        // vertical travel. The parent is then told not to intercept, and the
                        // RecyclerView routes later events to onTouchEvent.
                        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                            dragging = true;
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            return true;
                        }
                    }
                    return false;
                // The menu covers the last scrollX pixels before getRight(). With right 1080 and
                // scroll 300 it starts at 780, so a tap at x 500 lands on the content.
                case MotionEvent.ACTION_UP:
                    // A tap on the content of an open row closes it instead of clicking it.
                    if (target != null && target.isOpen() && e.getX() < target.getRight() - target.getScrollX()) {
                        target.close();
                        opened = null;
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (target == null || !dragging) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Dragging left raises the offset: starting at 0 and moving the finger 120px
                    // left gives 120. The result is clamped to 0 through the menu width.
                    int x = (int) (startScroll - (e.getX() - downX));
                    target.scrollTo(Math.max(0, Math.min(target.getMenuWidth(), x)), 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The row opens if it is past half the menu: with a 300 menu, offset 160 opens
                    // to 300 and offset 140 closes to 0.
                    boolean open = target.getScrollX() > target.getMenuWidth() / 2;
                    target.smoothTo(open ? target.getMenuWidth() : 0);
                    opened = open ? target : null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
