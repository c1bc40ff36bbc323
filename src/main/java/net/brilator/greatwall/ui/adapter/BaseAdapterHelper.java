/*
 * Caches the child views of one inflated row. The helper is stored as the row's tag, so when the
 * list recycles the row, get finds the same helper, updates its position and serves child views
 * from the cache instead of searching again.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表项的视图缓存：按 id 找一次，之后复用
 */
public class BaseAdapterHelper {
	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;
	private int position;
	/** 该项上次绑定的数据 */
	public Object associatedObject;

	private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
		this.position = position;
		// Inflating against the parent without attaching gives the row the parent's layout params.
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		convertView.setTag(this);
	}

	public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		// A recycled view without a helper tag gets a fresh row; one with a tag keeps its original
		// layout whatever layoutId is passed, so each call site needs one layout per view type.
		if (convertView == null || !(convertView.getTag() instanceof BaseAdapterHelper)) {
			return new BaseAdapterHelper(context, parent, layoutId, position);
		}
		BaseAdapterHelper helper = (BaseAdapterHelper) convertView.getTag();
		helper.position = position;
		return helper;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			// An id that is not found stores null and is searched again on the next call.
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	public BaseAdapterHelper setText(int viewId, CharSequence text) {
		TextView view = getView(viewId);
		view.setText(text);
		return this;
	}

	public BaseAdapterHelper setImageDrawable(int viewId, Drawable drawable) {
		ImageView view = getView(viewId);
		view.setImageDrawable(drawable);
		return this;
	}

	public View getView() {
		return convertView;
	}

	public int getPosition() {
		return position;
	}
}
