/*
 * Rows come from the PagedList submitted through PagedListAdapter, which uses the given DiffUtil
 * callback to find which rows changed. Each row's view is inflated from getLayoutId into a
 * BaseBindingViewHolder. Binding sets the item, flushes pending bindings, wires the click, then
 * hands over to the subclass, so onBindItem sees the layout already filled.
 */
package com.fenritor.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.fenritor.app.base.BaseBindingViewHolder;
import com.fenritor.app.base.event.ItemClickListener;

/**
 * The paged form of {@link RVBindingAdapter}: rows come from the submitted PagedList, each bound
 * as the variable with BR id {@code num}; {@link #onBindItem} gets the row's item and the one
 * above it (null for the first row).
 */
public abstract class RVPageListAdapter<D extends ViewDataBinding, M> extends PagedListAdapter<M, BaseBindingViewHolder> {

    private Context mContext;
    private int BR_id;
    private LayoutInflater mInflater;
    protected ItemClickListener<M> itemClickListener;

    protected RVPageListAdapter(Context context, int num, @NonNull DiffUtil.ItemCallback<M> diffUtilItemCallback) {
        super(diffUtilItemCallback);
        BR_id = num;
        this.mContext = context;
        // The inflater comes from the context's system service, so context must be non-null here.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public BaseBindingViewHolder<D> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(), parent, false);
        return new BaseBindingViewHolder<D>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder holder, int position) {
        // A PagedList placeholder row gives null here, and that null is bound as the variable and
        // passed on.
        M item = getItem(position);
        holder.getBinding().setVariable(BR_id, item);
        // Applies the variable now instead of on the next frame, so the row is complete before it
        // is measured or shown.
        holder.getBinding().executePendingBindings();
        // Captures this row's item; the listener field is read at click time, so one set after
        // binding still takes effect.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null)
                itemClickListener.onItemClicked(holder.itemView, item);
        });
        // For position 3, current is item 3 and previous is item 2; at position 0 there is no row
        // above, so previous is null.
        onBindItem((D) holder.getBinding(), item, position == 0 ? null : getItem(position - 1));
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onBindItem(D binding, M current, M previous);

    public void setOnItemClick(ItemClickListener<M> clickListListener) {
        this.itemClickListener = clickListListener;
    }
}
