/*
 * Shows advertisements in a looping, page-by-page horizontal RecyclerView and covers it with a
 * full-size placeholder image until a non-empty list arrives. The constructor builds both children
 * in code. setData feeds the adapter and switches the placeholder on or off, and setOccupancyBg
 * only chooses the placeholder picture.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenritor.app.common.BR;
import com.fenritor.app.common.view.adapter.GalleryViewAdapter;
import com.fenritor.app.common.view.vp2.LoopLayoutManager;
import com.fenritor.app.common.view.vp2.RecyclerViewExt;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;

import java.util.List;

/**
 * Looping advertisement pager. Until it has data it shows the placeholder image.
 */
public class GalleryView extends FrameLayout {
    private final ImageView occupancyView;
    private final GalleryViewAdapter adapter;

    public GalleryView(Context context) {
        this(context, null);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        occupancyView = new ImageView(context);
        occupancyView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RecyclerViewExt recyclerView = new RecyclerViewExt(context);
        recyclerView.setLayoutManager(new LoopLayoutManager());
        adapter = new GalleryViewAdapter(context, BR._all);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the pager, so the FrameLayout draws it on top. It starts visible, so the
        // pager stays hidden until setData gets items.
        addView(occupancyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOccupancyBg(int resId) {
        occupancyView.setImageResource(resId);
    }

    public void setData(List<AdvertisementInfo> data) {
        adapter.setDataList(data);
        // A null or empty list brings the placeholder back, and the list still goes to the adapter
        // unchanged.
        occupancyView.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
