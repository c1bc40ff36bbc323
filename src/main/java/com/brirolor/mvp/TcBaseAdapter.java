/*
 * Gives BaseAdapter a private list of items plus the count, item and ID lookups built on it;
 * subclasses still write getView, using mInflater.
 */
package com.brirolor.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of one type; subclasses make the rows.
 */
public abstract class TcBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Owned by the adapter: setItems copies into it, so later changes to the caller's list are not
     * seen.
     */
    private final List<T> mItems = new ArrayList<>();

    public TcBaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all rows, and null just clears them; notifyDataSetChanged then makes the list
     * redraw.
     */
    public void setItems(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the row ID, so IDs change when items move.
        return position;
    }
}
