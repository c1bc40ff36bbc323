/*
 * Adds a left gap before every RecyclerView item except the first, so spacing appears only between
 * items.
 */
package com.fenritor.app.common.ui.widget;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int DEFAULT_SPACE = 18;

    /**
     * Offset in pixels, as written into outRect; 18 unless the int constructor gives another
     * value.
     */
    private int space = 18;


    public SpacesItemDecoration(){

    }

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        Log.e("SpacesItemDecoration", "position---> "+position);
        // Position 0 gets no left offset so the list starts flush; NO_POSITION (-1), returned for
        // a view no longer in the adapter, also lands here.
        if (position > 0) {
            outRect.left = space;
        }else {
            outRect.left = 0;
        }

    }
}
