/*
 * Horizontal LinearLayout that builds every adapter item once in setAdapter and adds each as a
 * child, with a click handler that reports the position and item id to the listener.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

/** 横向排开适配器各项的容器 */
public class EcoGalleryAdapterView<T extends Adapter> extends LinearLayout {
	protected T mAdapter;
	private OnItemClickListener mOnItemClickListener;

	public interface OnItemClickListener {
		void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id);
	}

	public EcoGalleryAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setAdapter(T adapter) {
		mAdapter = adapter;
		// Old children are removed, so a new adapter replaces the row; changes to the adapter's
		// data show only after setAdapter is called again.
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			final View child = adapter.getView(i, null, this);
			child.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is read at click time, so it can be set before or after
					// setAdapter.
					if (mOnItemClickListener != null) {
						mOnItemClickListener.onItemClick(EcoGalleryAdapterView.this, child, position,
								mAdapter.getItemId(position));
					}
				}
			});
			addView(child);
		}
	}

	public T getAdapter() {
		return mAdapter;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}
}
