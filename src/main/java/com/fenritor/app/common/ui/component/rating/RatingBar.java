/*
 * Draws five stars as paths and fills each one in proportion to the current mark, clipping the
 * filled copy so that part of a star can show. Touches map the x position to a mark, which setStar
 * clamps and stores before redrawing. Only touches call the listener.
 */
package com.fenritor.app.common.ui.component.rating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five-star mark. A touch sets the mark (whole stars when integer marks are on) and reports it to
 * the star-change listener; setStar/setStarMark show a mark without reporting it.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFFFB300;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * setStar always keeps this between 0 and 5.
     */
    private float starMark = 0;
    private boolean integerMark = false;
    private OnStarChangeListener onStarChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setStar(float mark) {
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public void setStarMark(int mark) {
        setStar(mark);
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is 24dp in pixels and the width is five heights, each subject to
        // the parent's constraints. Example: a density of 2 gives 48 by 240 when nothing limits
        // it.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int h = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(resolveSize(h * STAR_COUNT, widthMeasureSpec), h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            // Maps x to a mark from 0 to 5. Example: width 300 and x 130 give 2.17, which integer
            // marks round up to 3. The floor of 1 below means a touch cannot clear the mark.
            float mark = event.getX() * STAR_COUNT / getWidth();
            mark = integerMark ? (float) Math.ceil(mark) : mark;
            mark = Math.max(1, Math.min(STAR_COUNT, mark));
            // The listener fires only when the mark changes, so moving within the same mark sends
            // nothing.
            if (mark != starMark) {
                setStar(mark);
                if (onStarChangeListener != null) {
                    onStarChangeListener.onStarChange(starMark);
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STAR_COUNT;
        // The radius fills 90% of the smaller of the cell width and the view height.
        float r = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            star.reset();
            // Ten points alternate between the outer radius r and an inner radius of 0.45 r,
            // spaced 36 degrees apart and starting straight up.
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(COLOR_OFF);
            canvas.drawPath(star, paint);
            // The share of star i to fill. Example: a mark of 2.5 gives 1 for stars 0 and 1, 0.5
            // for star 2, and 0 for the rest.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                canvas.save();
                // Clips from the star's left edge across the filled share of its 2r width, then
                // draws the star again in the on colour.
                canvas.clipRect(cx - r, 0, cx - r + 2 * r * fill, getHeight());
                paint.setColor(COLOR_ON);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
