/*
 * Customizes the AppBarLayout's CoordinatorLayout behavior in two ways. setTopAndBottomOffset
 * clamps how far the bar moves to maxScrollH pixels. Any fling the behavior itself is running is
 * stopped when a nested scroll starts or a finger goes down, by reading the base class's private
 * fling runnable and scroller through reflection. Once a non-touch nested pre-scroll has been
 * seen, the next intercepted touch sets shouldBlockNestedScroll, and nested scroll events are then
 * passed over until onStopNestedScroll clears both flags.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 解决appbarlayout滑动卡顿优化
 */
public class AppBarBehavior extends AppBarLayout.Behavior {
    private static final String TAG = "AppBarBehavior";
    /**
     * The 200 px default applies when the behavior is inflated from XML through the Context and
     * AttributeSet constructor; the int constructor replaces it.
     */
    private int maxScrollH = 200;//最大显式滑动影藏高度


    public AppBarBehavior(int maxScrollH) {
        super();
        this.maxScrollH = maxScrollH;
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        int offset2;
        // Offsets grow negative as the bar scrolls up, so the absolute value is compared: with
        // maxScrollH 200, an offset of -150 passes through unchanged and -260 becomes -200.
        if (maxScrollH <= Math.abs(offset)) {
            offset2 = -maxScrollH;//当自滑动位置超过指定位置，强制使在设置一次
        } else {
            offset2 = offset;
        }
        return super.setTopAndBottomOffset(offset2);
    }


    /**
     * Set from isFlinging on each intercepted touch; while true, nested scroll and pre-scroll
     * leave the bar where it is.
     */
    private boolean shouldBlockNestedScroll;
    /**
     * True once a non-touch pre-scroll arrives, meaning a child's fling is driving the scroll.
     */
    private boolean isFlinging;

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Cancels a fling left over from an earlier gesture before the base decides whether to
        // join the new nested scroll.
        stopAppbarLayoutFling(child);//用户触重 停止滑动
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        // While blocked, scroll the child did not consume is not passed on to move the bar.
        if (!shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        // TYPE_NON_TOUCH marks scroll produced by a fling rather than a finger; the flag stays set
        // until onStopNestedScroll.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            isFlinging = true;
        }
        if (!shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                   View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Both flags are reset after the base call, so the next nested scroll starts unblocked.
        isFlinging = false;
        shouldBlockNestedScroll = false;

    }


    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, AppBarLayout child,
                                  int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Copies the fling flag on every touch the CoordinatorLayout offers, so a touch arriving
        // during a child's fling turns blocking on.
        shouldBlockNestedScroll = isFlinging;
        // A finger going down also halts the bar's own fling.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);//设置事件是否由自己处理
    }

    /**
     * 通过反射得到Fling值
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        // Looks up mFlingRunnable on the direct superclass first, and if that fails, flingRunnable
        // on the class two levels above it.
        String nameLow = "mFlingRunnable";
        String nameHigh = "flingRunnable";

        Class cl = getClass().getSuperclass();
        Field field;
        try {
            field = cl.getDeclaredField(nameLow);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            // If this lookup also fails, NoSuchFieldException reaches stopAppbarLayoutFling, which
            // logs it and leaves any fling running.
            field = cl.getSuperclass().getSuperclass().getDeclaredField(nameHigh);
        }

        return field;
    }

    private Field getScrollerField() throws NoSuchFieldException {
        // Same two-step lookup as for the fling runnable, here for the OverScroller that animates
        // the fling.
        String nameLow = "mScroller";
        String nameHigh = "scroller";

        Class cl = getClass().getSuperclass();
        Field field;
        try {
            field = cl.getDeclaredField(nameLow);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            field = cl.getSuperclass().getSuperclass().getDeclaredField(nameHigh);
        }

        return field;
    }

    private void stopAppbarLayoutFling(AppBarLayout child) {
        try {
            Field mFlingRunnable = getFlingRunnableField();
            Field mScroller = getScrollerField();

            mFlingRunnable.setAccessible(true);
            mScroller.setAccessible(true);

            // Removing the posted runnable from the bar and nulling the field keeps the base from
            // stepping the fling again.
            Runnable runnable = (Runnable) mFlingRunnable.get(this);
            if (runnable != null) {
                child.removeCallbacks(runnable);
                mFlingRunnable.set(this, null);
            }

            // Aborting the scroller stops the position it is animating toward; a scroller that has
            // already finished is left alone.
            OverScroller overScroller = (OverScroller) mScroller.get(this);
            if (overScroller != null && !overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
