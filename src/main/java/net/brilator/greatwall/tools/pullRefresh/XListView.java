/*
 * A ListView that can show a centered line of text while its adapter is empty; the text has a
 * default and can be changed.
 */
package net.brilator.greatwall.tools.pullRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

/** 列表；为空时显示一行提示 */
public class XListView extends ListView {
	private TextView mEmptyView;
	private String mEmptyText = "暂无数据";

	public XListView(Context context) {
		super(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setEmptyViewText(String text) {
		mEmptyText = text;
		// Setting a text also turns the empty view on.
		setEmptyViewEnable(true);
	}

	public void setEmptyViewEnable(boolean enable) {
		if (!enable) {
			if (mEmptyView != null) {
				mEmptyView.setVisibility(GONE);
			}
			setEmptyView(null);
			return;
		}
		if (mEmptyView == null) {
			mEmptyView = new TextView(getContext());
			mEmptyView.setGravity(Gravity.CENTER);
			mEmptyView.setVisibility(GONE);
			// Made once and added to the list's parent only if one exists at that moment.
			if (getParent() instanceof ViewGroup) {
				((ViewGroup) getParent()).addView(mEmptyView, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
		// Runs on every enable, so a new text reaches the existing view.
		mEmptyView.setText(mEmptyText);
		setEmptyView(mEmptyView);
	}
}
