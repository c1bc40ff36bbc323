/*
 * An ExpandableListView that can show a centered line of text while its adapter is empty, through
 * the platform's empty-view mechanism.
 */
package net.brilator.greatwall.tools.pullRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

/** 分组列表；为空时显示一行提示 */
public class ExpandListView extends ExpandableListView {
	private TextView mEmptyView;

	public ExpandListView(Context context) {
		super(context);
	}

	public ExpandListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setEmptyViewEnable(boolean enable) {
		if (!enable) {
			setEmptyView(null);
			if (mEmptyView != null) {
				mEmptyView.setVisibility(GONE);
			}
			return;
		}
		// The text view is made once and added to the list's parent only if one exists at this
		// call, so enabling before the list is attached leaves it out of the layout.
		if (mEmptyView == null) {
			mEmptyView = new TextView(getContext());
			mEmptyView.setGravity(Gravity.CENTER);
			mEmptyView.setText("暂无数据");
			mEmptyView.setVisibility(GONE);
			if (getParent() instanceof ViewGroup) {
				((ViewGroup) getParent()).addView(mEmptyView, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
		setEmptyView(mEmptyView);
	}
}
