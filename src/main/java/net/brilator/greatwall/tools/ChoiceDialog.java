/*
 * Single-choice dialog built on a ListView. The adapter is given the list and the current items. A
 * tap marks the tapped item, closes the dialog and then tells the listener, if there is one.
 */
package net.brilator.greatwall.tools;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import net.brilator.greatwall.tools.adapter.ChoiceAdapter;
import net.brilator.greatwall.tools.listener.OnExtraEventListener;

/** 单选列表对话框 */
public class ChoiceDialog<T> extends Dialog {
	private final ChoiceAdapter<T> mAdapter;

	public ChoiceDialog(Activity activity, ChoiceAdapter<T> adapter, OnExtraEventListener<T> listener, T[] currentItems) {
		this(activity, null, adapter, listener, currentItems);
	}

	public ChoiceDialog(Activity activity, String title, ChoiceAdapter<T> adapter,
			final OnExtraEventListener<T> listener, T[] currentItems) {
		super(activity);
		mAdapter = adapter;
		// An empty or null title removes the title bar; requestWindowFeature must run before
		// setContentView, which comes at the end of the constructor.
		if (TextUtils.isEmpty(title)) {
			requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		} else {
			setTitle(title);
		}
		ListView listView = new ListView(activity);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		adapter.setListView(listView);
		adapter.setCurrentItems(currentItems);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				T item = mAdapter.getItem(position);
				// Only the tapped item is handed to the adapter as its current items before the
				// dialog is dismissed.
				mAdapter.setCurrentItems(item);
				dismiss();
				if (listener != null) {
					listener.onExtraEvent(view, position, item);
				}
			}
		});
		setContentView(listView);
	}

	public ChoiceAdapter<T> getAdapter() {
		return mAdapter;
	}
}
