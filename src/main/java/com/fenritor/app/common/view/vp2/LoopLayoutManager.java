/*
 * Positions every page from one pixel offset: page i sits at i × width − offset. Each layout or
 * scroll pass scraps all views and re-adds the one or two pages that cross the viewport. Scrolls
 * only move offset. When scrolling turns idle, the manager snaps to the nearest page, and once it
 * rests there it sets curItem and notifies the listeners.
 */
package com.fenritor.app.common.view.vp2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal pager layout for a RecyclerView: each item fills the view, a released drag settles on
 * the nearest page, and with looping on (the default) the last page is followed by the first.
 */
public class LoopLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Index of the page the pager last settled on.
     */
    int curItem = 0;
    private boolean loopEnable = true;
    /**
     * Scroll position in pixels. While looping it may be negative or lie past the last page.
     */
    private int offset;
    private RecyclerView recyclerView;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setLoopEnable(boolean loop) {
        loopEnable = loop;
        requestLayout();
    }

    public void addPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removePageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * A single item never loops, so fill never asks the Recycler for position 0 at two places at
     * once.
     */
    private boolean looping() {
        return loopEnable && getItemCount() > 1;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            curItem = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        if (!looping()) {
            // Shrinking data pulls offset back into range: with 3 items, width 1000 and an old
            // offset of 4000, offset becomes 2000, the last page.
            offset = Math.max(0, Math.min(offset, (getItemCount() - 1) * getWidth()));
        }
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        int width = getWidth();
        int count = getItemCount();
        if (width <= 0 || count == 0) {
            return;
        }
        // Starts at the page under the left edge and stops once a page would begin past the right
        // edge: with width 1000 and offset 1500, page 1 is laid out at −500 and page 2 at 500.
        for (int i = Math.floorDiv(offset, width); i * width - offset < width; i++) {
            if (!looping() && (i < 0 || i >= count)) {
                continue;
            }
            // Wraps loop indices onto adapter positions: with 3 items, page −1 is position 2 and
            // page 3 is position 0.
            View view = recycler.getViewForPosition(Math.floorMod(i, count));
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
            int left = i * width - offset;
            layoutDecorated(view, left, 0, left + width, getHeight());
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || dx == 0) {
            return 0;
        }
        int consumed = dx;
        if (!looping()) {
            int max = (getItemCount() - 1) * getWidth();
            // Clamps at the ends: with 3 items, width 1000, offset 1800 and dx 500, only 200 is
            // consumed. Returning less than dx tells RecyclerView the edge was hit.
            consumed = Math.max(0, Math.min(max, offset + dx)) - offset;
        }
        offset += consumed;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && getWidth() > 0 && getItemCount() > 0) {
            // Nearest page, with halves rounding up: offset −600 gives target −1, so a scroll of
            // −400 follows. That scroll ends in IDLE again with dx 0 and selects page floorMod(−1,
            // 3) = 2.
            int target = Math.round((float) offset / getWidth());
            int dx = target * getWidth() - offset;
            if (dx != 0 && recyclerView != null) {
                recyclerView.smoothScrollBy(dx, 0);
            } else {
                int page = Math.floorMod(target, getItemCount());
                if (page != curItem) {
                    curItem = page;
                    // Iterates over a copy, so a listener may add or remove listeners from inside
                    // its callback.
                    for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                        l.onPageSelected(page);
                    }
                }
            }
        }
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageScrollState(state);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        offset = position * getWidth();
        curItem = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (getWidth() <= 0 || position < 0 || position >= getItemCount()) {
            return;
        }
        int current = Math.round((float) offset / getWidth());
        // Looping always moves forward: with 5 items, current page 7 (position 2) and target 0,
        // steps is −2 + 5 = 3, ending on page 10.
        int steps = position - Math.floorMod(current, getItemCount());
        if (looping() && steps < 0) {
            steps += getItemCount();
        }
        recyclerView.smoothScrollBy((current + steps) * getWidth() - offset, 0);
    }
}
