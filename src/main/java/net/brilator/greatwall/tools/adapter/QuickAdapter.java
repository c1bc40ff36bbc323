/*
 * Base adapter for lists whose rows share one layout: getView fetches or creates a
 * BaseAdapterHelper for the row and the subclass fills it in convert. Items live in the adapter's
 * own list, changed through addAll and replaceAll, each refreshing the list once.
 */
package net.brilator.greatwall.tools.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.brilator.greatwall.ui.adapter.BaseAdapterHelper;

/** 单一布局的列表适配器 */
public abstract class QuickAdapter<T> extends BaseAdapter {
	protected final Context context;
	protected final int layoutResId;
	protected List<T> data;

	public QuickAdapter(Context context, int layoutResId) {
		this(context, layoutResId, null);
	}

	public QuickAdapter(Context context, int layoutResId, List<T> data) {
		this.context = context;
		this.layoutResId = layoutResId;
		// Copies the caller's list, so later changes to it do not reach the adapter.
		this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, layoutResId, position);
		convert(helper, getItem(position));
		return helper.getView();
	}

	public void addAll(List<T> list) {
		if (list != null) {
			data.addAll(list);
		}
		// Notifies even for a null list, so addAll(null) is a plain refresh.
		notifyDataSetChanged();
	}

	public void replaceAll(List<T> list) {
		data.clear();
		addAll(list);
	}

	/**
	 * Returns the internal list itself; changes made through it need notifyDataSetChanged to show.
	 */
	public List<T> getData() {
		return data;
	}

	protected abstract void convert(BaseAdapterHelper helper, T item);
}
