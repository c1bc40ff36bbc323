/*
 * Single-choice adapter on QuickAdapter using the platform's single-choice row layout; it keeps
 * the items to show as checked and the ListView whose checked state rows set.
 */
package net.brilator.greatwall.tools.adapter;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.ListView;

import java.util.List;

/** 单选列表的适配器：记着当前选中项 */
public abstract class ChoiceAdapter<T> extends QuickAdapter<T> {
	protected ListView listView;
	protected T[] currentItems;

	@SafeVarargs
	public ChoiceAdapter(Context context, List<T> data, T... currentItems) {
		super(context, android.R.layout.simple_list_item_single_choice, data);
		this.currentItems = currentItems;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	@SafeVarargs
	public final void setCurrentItems(T... items) {
		currentItems = items;
		// Rebinds every visible row against the new items.
		notifyDataSetChanged();
	}

	/**
	 * Returns the view unchanged; subclasses can override it to style each row.
	 */
	public CheckedTextView initCheckedView(CheckedTextView view) {
		return view;
	}
}
