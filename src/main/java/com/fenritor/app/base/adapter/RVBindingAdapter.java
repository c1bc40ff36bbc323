package com.fenritor.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.BaseBindingViewHolder;
import com.fenritor.app.base.event.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are data-binding layouts: each row's item is set as the variable with
 * BR id {@code num}, then {@link #onBindItem} finishes the row. A click on a row goes to the
 * listener set with {@link #setOnItemClick}.
 */
public abstract class RVBindingAdapter<D extends ViewDataBinding, M> extends RecyclerView.Adapter<BaseBindingViewHolder> {

    private Context mContext;
    private int BR_id;
    private LayoutInflater mInflater;
    private List<M> dataList = new ArrayList<>();
    protected ItemClickListener<M> itemClickListener;

    public RVBindingAdapter(Context context, int num) {
        this.mContext = context;
        BR_id = num;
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
        M item = dataList.get(position);
        holder.getBinding().setVariable(BR_id, item);
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null)
                itemClickListener.onItemClicked(holder.itemView, item);
        });
        onBindItem((D) holder.getBinding(), item, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onBindItem(D binding, M item, int position);

    /**
     * Shows this list instead of the current one; null shows an empty list.
     */
    public void setDataList(List<M> list) {
        dataList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<M> getDataList() {
        return dataList;
    }

    public void setOnItemClick(ItemClickListener<M> clickListListener) {
        this.itemClickListener = clickListListener;
    }
}
