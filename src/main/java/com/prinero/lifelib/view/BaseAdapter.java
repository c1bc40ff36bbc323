/*
 * Generic RecyclerView adapter base. Subclasses supply the item layout id and bind each row in
 * setItemView. The base keeps the item list, inflates rows from the given context and reports the
 * item count. setData replaces the contents and refreshes the whole list.
 */
package com.prinero.lifelib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseHolder> {

    protected List<T> list = new ArrayList<>();
    protected Context context;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseHolder(View.inflate(context, getItemLayoutId(), null));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        setItemView(holder.getView(), holder, position);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    protected abstract void setItemView(View itemView, BaseHolder holder, int position);

    protected abstract int getItemLayoutId();

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen. A null argument keeps the current items but still triggers a full refresh.
     */
    public void setData(List<T> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public class BaseHolder extends RecyclerView.ViewHolder {
        private View view;

        public BaseHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public View getView() {
            return view;
        }
    }
}
