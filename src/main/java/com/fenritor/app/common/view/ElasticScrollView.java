package com.fenritor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose content follows the finger at half speed when pulled past the top or
 * the bottom, and springs back on release.
 */
public class ElasticScrollView extends NestedScrollView {
    private float lastY;
    private boolean pulling;

    public ElasticScrollView(Context context) {
        super(context);
    }

    public ElasticScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getY() - lastY;
                    lastY = ev.getY();
                    boolean atTop = !canScrollVertically(-1);
                    boolean atBottom = !canScrollVertically(1);
                    float translation = content.getTranslationY();
                    if (pulling || (atTop && dy > 0) || (atBottom && dy < 0)) {
                        float next = translation + dy / 2;
                        if (translation != 0 && Math.signum(next) != Math.signum(translation)) {
                            next = 0;
                        }
                        content.setTranslationY(next);
                        pulling = next != 0;
                        if (pulling) {
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (content.getTranslationY() != 0) {
                        content.animate().translationY(0).setDuration(200).start();
                    }
                    pulling = false;
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
