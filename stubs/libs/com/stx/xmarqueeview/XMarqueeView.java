// Stand-in for XMarqueeView (com.stx.xmarqueeview): a ViewFlipper whose pages hold itemCount adapter items each.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {
    private XMarqueeViewAdapter<?> adapter;
    private int itemCount = 1;

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flip interval is fixed at 3000 ms and no in or out animation is set; XMarqueeView
        // reads both from its layout attributes.
        setFlipInterval(3000);
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refresh();
    }

    public void setItemCount(int itemCount) {
        this.itemCount = Math.max(1, itemCount);
        refresh();
    }

    void refresh() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int start = 0; start < count; start += itemCount) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int i = start; i < Math.min(count, start + itemCount); i++) {
                View child = adapter.onCreateView(this);
                page.addView(child, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
                adapter.onBindView(page, child, i);
            }
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
