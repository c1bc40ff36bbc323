/*
 * Wraps a content view made by a subclass and turns vertical drags into refresh and load-more
 * callbacks. It watches touches without taking them, and on release compares the drag with a fixed
 * distance, asking the subclass whether the content is at its top or bottom. Busy flags block a
 * repeat until the owner calls the matching complete method; subclasses can also start a load when
 * scrolling ends at the bottom.
 */
package net.brilator.greatwall.tools.pullRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 下拉刷新、上拉（滚到底）加载的外壳；内容视图由子类创建
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	/**
	 * Raw pixels, not scaled by screen density.
	 */
	private static final int PULL_DISTANCE = 120;

	public interface OnRefreshListener<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	protected final T mRefreshableView;
	private OnRefreshListener<T> mRefreshListener;
	private boolean mPullRefreshEnabled = true;
	private boolean mPullLoadEnabled;
	private boolean mScrollLoadEnabled;
	private boolean mHasMoreData = true;
	private boolean mPullRefreshing;
	private boolean mPullLoading;
	/**
	 * -1 means no press has been recorded since the last release.
	 */
	private float mDownY = -1;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Runs inside this constructor before any subclass field is set, so createRefreshableView
		// must not rely on subclass fields.
		mRefreshableView = createRefreshableView(context, attrs);
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** 内容已在顶端 */
	protected abstract boolean isReadyForPullDown();

	/** 内容已到底端 */
	protected abstract boolean isReadyForPullUp();

	public T getRefreshableView() {
		return mRefreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		mRefreshListener = listener;
	}

	public void setPullRefreshEnabled(boolean enabled) {
		mPullRefreshEnabled = enabled;
	}

	public void setPullLoadEnabled(boolean enabled) {
		mPullLoadEnabled = enabled;
	}

	public void setScrollLoadEnabled(boolean enabled) {
		mScrollLoadEnabled = enabled;
	}

	public boolean isScrollLoadEnabled() {
		return mScrollLoadEnabled;
	}

	public void setHasMoreData(boolean hasMoreData) {
		mHasMoreData = hasMoreData;
	}

	public boolean hasMoreData() {
		return mHasMoreData;
	}

	public boolean isPullRefreshing() {
		return mPullRefreshing;
	}

	public boolean isPullLoading() {
		return mPullLoading;
	}

	public void onPullDownRefreshComplete() {
		mPullRefreshing = false;
	}

	public void onPullUpRefreshComplete() {
		mPullLoading = false;
	}

	public void doPullRefreshing() {
		// Without a listener nothing happens and the busy flag stays clear.
		if (mPullRefreshing || mRefreshListener == null) {
			return;
		}
		mPullRefreshing = true;
		mRefreshListener.onPullDownToRefresh(this);
	}

	/** 滚到底时加载下一页 */
	protected void startLoading() {
		// Refused while either a load or a refresh is running.
		if (mPullLoading || mPullRefreshing || mRefreshListener == null) {
			return;
		}
		mPullLoading = true;
		mRefreshListener.onPullUpToRefresh(this);
	}

	protected void onScrolledToEnd() {
		// hasMoreData gates only this scroll path; the pull-up gesture in onInterceptTouchEvent
		// does not check it.
		if (mScrollLoadEnabled && mHasMoreData) {
			startLoading();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mDownY >= 0) {
				// Positive dy is a downward drag: pressing at 300 and releasing at 450 gives 150,
				// past 120, so a refresh starts if the content is at its top; releasing at 100
				// gives -200 and a load instead.
				float dy = event.getY() - mDownY;
				if (mPullRefreshEnabled && dy > PULL_DISTANCE && isReadyForPullDown()) {
					doPullRefreshing();
				} else if (mPullLoadEnabled && -dy > PULL_DISTANCE && isReadyForPullUp()) {
					startLoading();
				}
			}
			mDownY = -1;
			break;
		default:
			break;
		}
		// Returning false leaves every touch with the content view.
		return false;
	}
}
