/*
 * Base for paged RecyclerView lists whose rows use data binding. A subclass supplies the row
 * layout and the binding variable id; this class inflates the row, wraps it in a
 * BaseBindingViewHolder, sets the item on the binding and wires row clicks to the listener. After
 * that it calls onBindItem with both the current and the previous item, so a subclass can compare
 * neighbouring rows.
 */
package com.fenritor.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.BaseBindingViewHolder;
import com.fenritor.app.base.event.ItemClickListener;

import java.util.List;

public abstract class RVPageListAdapter2<D extends ViewDataBinding, M> extends PagedListAdapter<M, BaseBindingViewHolder> {

    private Context mContext;

    /**
     * Binding variable id from BR; every row is bound through setVariable with this id.
     */
    private int BR_id;
    protected ItemClickListener<M> itemClickListener;
    private LayoutInflater mInflater;

    protected RVPageListAdapter2(Context context, int num, DiffUtil.ItemCallback<M> diffUtilItemCallback) {
        super(diffUtilItemCallback);
        BR_id = num;
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Stable ids are switched on, and getItemId uses the position itself as the id.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload means a partial update, so only the variable is refreshed;
        // executePendingBindings, the click listener and onBindItem are all skipped.
        if (!payloads.isEmpty()) {
            //这里不要调用 super 方法,否则调用的还是不带 payloads 数据的 onBindViewHolder
            holder.getBinding().setVariable(BR_id, getItem(position));
        } else {
            // No payload, so the bind falls through to the full two-argument version below.
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseBindingViewHolder<D> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        View view = mInflater.inflate(getLayoutId(), parent, false);
        return new BaseBindingViewHolder<D>(view);
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder holder, int position) {
        holder.getBinding().setVariable(BR_id, getItem(position));
        holder.getBinding().executePendingBindings();
        // The position is read from the holder when the click happens.
        holder.itemView.setOnClickListener(view -> {
            // Read when the click happens rather than captured at bind time, so the item clicked
            // is still correct after other rows are inserted or removed.
            int pos = holder.getAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION)
                itemClickListener.onItemClicked(holder.itemView, getItem(pos));
        });
        // The first row has no predecessor, so previous is null. For position 3, onBindItem
        // receives items 3 and 2.
        if (position == 0) {
            onBindItem(holder, (D) holder.getBinding(), getItem(position), null, position);
        } else {
            onBindItem(holder, (D) holder.getBinding(), getItem(position), getItem(position - 1), position);
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onBindItem(BaseBindingViewHolder<D> basebindingViewHolder, D binding, M current, M previous, int position);

    public void setOnItemClick(ItemClickListener<M> clickListListener) {
        this.itemClickListener = clickListListener;

    }

    @Override
    public void submitList(@Nullable PagedList<M> pagedList) {
        super.submitList(pagedList);
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so an item's id changes whenever it moves.
        return position;    }
}
