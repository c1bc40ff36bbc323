/*
 * Horizontal LinearLayout that rebuilds its children from a list of drawable ids, one circular
 * 24dp ImageView for each id. Every avatar after the first is pulled left so it overlaps its
 * neighbour.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A row of small round avatars that overlap by a third of their width.
 */
public class SDAvatarListLayout extends LinearLayout {

    public SDAvatarListLayout(Context context) {
        this(context, null);
    }

    public SDAvatarListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows one avatar per drawable resource id, in order.
     */
    public void setAvatarListListener(List<Integer> avatars) {
        // Clearing first makes each call replace the row; an empty list leaves it empty, and a
        // null list throws.
        removeAllViews();
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < avatars.size(); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
            // Clipping to the oval outline crops the centre-cropped image to a circle.
            iv.setClipToOutline(true);
            iv.setImageResource(avatars.get(i));
            LayoutParams lp = new LayoutParams(size, size);
            if (i > 0) {
                // At density 3 the size is 72px, so each later avatar shifts 24px left and is
                // drawn over the previous one.
                lp.leftMargin = -size / 3;
            }
            addView(iv, lp);
        }
    }
}
