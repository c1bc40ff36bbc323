/*
 * A RecyclerView holder that keeps the data binding of its item view and reports the swipe-helper
 * geometry (width, swipe layout, screen view) that the caller sets on it.
 */
package com.fenritor.app.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipeHelper;

public class BaseBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

    private final T binding;
    private float swipeWidth;
    private View swipeLayout;
    private View screenView;
    public Object data;

    public T getBinding() {
        return binding;
    }

    public BaseBindingViewHolder(View view) {
        super(view);
        // The binding is resolved once, when the holder is created, and is reused on every later
        // bind of this holder.
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public float getSwipeWidth() {
        // Stays 0 until setSwipeWidth is called, and both views stay null until their setters run,
        // so the caller must set them before the swipe helper queries this holder.
        return swipeWidth;
    }

    @Override
    public View needSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public View onScreenView() {
        return screenView;
    }

    /**
     * Takes an int but stores it in the float field; for example, 120 becomes 120.0f.
     */
    public void setSwipeWidth(int swipeWidth) {
        this.swipeWidth = swipeWidth;
    }

    public void setSwipeLayout(View swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    public void setScreenView(View screenView) {
        this.screenView = screenView;
    }

}
