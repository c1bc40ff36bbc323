/*
 * Tracks one pull at a time with startY and pulling, resizing the zoom view through its layout
 * params. Its rest height is remembered the first time it measures non-zero. While a pull grows
 * the header, events are consumed; otherwise they reach ScrollView's own handling. On release the
 * height animates back.
 */
package com.fenritor.app.common.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose zoom view (a header) stretches when the content is pulled down at the top and
 * springs back on release; a long enough pull calls the refresh callback.
 */
public class ZoomScrollView extends ScrollView {
    private static final float PULL_RATIO = 0.5f;
    private View zoomView;
    private int zoomViewHeight;
    private float startY;
    private boolean pulling;
    private Mycallback callback;

    public ZoomScrollView(Context context) {
        super(context);
    }

    public ZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void getfresh(Mycallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView != null) {
            // Re-read on each event until the view has been measured.
            if (zoomViewHeight <= 0) {
                zoomViewHeight = zoomView.getMeasuredHeight();
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (!pulling) {
                        // A pull begins only at the top, and startY is taken at this move rather
                        // than at the down event.
                        if (getScrollY() == 0) {
                            startY = ev.getY();
                            pulling = true;
                        }
                        break;
                    }
                    // The header grows half as fast as the finger: a 200px pull adds 100px.
                    int distance = (int) ((ev.getY() - startY) * PULL_RATIO);
                    if (distance < 0) {
                        // Moving back above startY ends the pull and restores the height; the
                        // event then goes to the scroll view.
                        pulling = false;
                        setZoomHeight(zoomViewHeight);
                        break;
                    }
                    setZoomHeight(zoomViewHeight + distance);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulling) {
                        pulling = false;
                        int current = zoomView.getLayoutParams().height;
                        // Refresh needs growth beyond a quarter of the rest height: a 400px header
                        // needs more than 100px, about 200px of finger travel.
                        if (callback != null && current - zoomViewHeight > zoomViewHeight / 4) {
                            callback.refresh();
                        }
                        // Springs back over 200ms whether or not refresh was called.
                        ValueAnimator animator = ValueAnimator.ofInt(current, zoomViewHeight).setDuration(200);
                        animator.addUpdateListener(a -> setZoomHeight((int) a.getAnimatedValue()));
                        animator.start();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setZoomHeight(int height) {
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        lp.height = height;
        zoomView.setLayoutParams(lp);
    }

    public interface Mycallback {
        void refresh();
    }
}
