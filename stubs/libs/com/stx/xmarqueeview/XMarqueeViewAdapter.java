// Stand-in for XMarqueeView (com.stx.xmarqueeview): the adapter that makes and binds each marquee item.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View child, int position);

    public void setData(List<T> datas) {
        mDatas = datas;
        if (marqueeView != null) {
            marqueeView.refresh();
        }
    }

    int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    void attach(XMarqueeView view) {
        marqueeView = view;
    }
}
