/*
 * Wraps an ExpandListView for pull-to-refresh; it starts a scroll load when scrolling stops with
 * the last row showing, and judges top and bottom from the visible rows.
 */
package net.brilator.greatwall.tools.pullRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

public class PullToRefreshExpandListView extends PullToRefreshBase<ExpandableListView> {

	public PullToRefreshExpandListView(Context context) {
		this(context, null);
	}

	public PullToRefreshExpandListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Setting another scroll listener on the list replaces this one, ending scroll loading.
		mRefreshableView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE && isReadyForPullUp()) {
					onScrolledToEnd();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	@Override
	protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
		ExpandListView listView = new ExpandListView(context);
		listView.setId(android.R.id.list);
		return listView;
	}

	@Override
	protected boolean isReadyForPullDown() {
		// True for a list with no child views, or when position 0 is first on screen and its top
		// has not moved above the top padding.
		return mRefreshableView.getChildCount() == 0 || (mRefreshableView.getFirstVisiblePosition() == 0
				&& mRefreshableView.getChildAt(0).getTop() >= mRefreshableView.getPaddingTop());
	}

	@Override
	protected boolean isReadyForPullUp() {
		int count = mRefreshableView.getCount();
		// With 20 rows, a last visible position of 19 counts as the bottom; a list with no rows
		// never does.
		return count > 0 && mRefreshableView.getLastVisiblePosition() >= count - 1;
	}
}
