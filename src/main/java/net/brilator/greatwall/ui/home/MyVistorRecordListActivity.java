/*
 * Shows the user's visitor history as an expandable list, grouped by the key
 * MyVistorRecordListAdapter.groupOf derives from each guest's visitDate. It loads pages of 60 rows
 * from the visitor-history endpoint. Pulling down resets to page 1 and replaces the adapter's
 * data; a pull-up loads the next page while DataTools.isNextPage allows it and appends it. Tapping
 * a child opens its detail screen. The adapter's delete hook asks for confirmation, posts the
 * guest number to the delete endpoint and then updates the list. The list and delete requests
 * share mJSONParams, and each keeps a single callback that is built on first use.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.Guest;
import net.brilator.greatwall.bean.PageBean;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.tools.NetworkProber;
import net.brilator.greatwall.tools.UItools;
import net.brilator.greatwall.tools.pullRefresh.ExpandListView;
import net.brilator.greatwall.tools.pullRefresh.PullToRefreshBase;
import net.brilator.greatwall.tools.pullRefresh.PullToRefreshExpandListView;
import net.brilator.greatwall.ui.adapter.MyVistorRecordListAdapter;

import org.json.JSONObject;

public class MyVistorRecordListActivity extends Activity {

	TextView tv_title_back, tv_title;
	ExpandListView mExpandListView;
	PullToRefreshExpandListView mPullListView;
	MyVistorRecordListActivity me;
	String userTelephone;
	/**
	 * Gathers the guests of each loaded page; only its size is read, to decide whether to expand
	 * the first group.
	 */
	List<Guest> mGuestAllList;

	JSONObject mJSONParams;
	/**
	 * Holds the last page reply; DataTools.isNextPage reads it to decide whether another page
	 * exists.
	 */
	PageBean<Guest> mPageBean;
	HttpRequestCallBack<String> mHttpRequestCallBack;
	MyVistorRecordListAdapter mVistorRecordAdapter;
	/**
	 * A 1-based page number; it is stepped back on failure so the same page is asked for again.
	 * Example: a pull-up raises it from 2 to 3; if that request fails it returns to 2, and the
	 * next pull-up asks for 3 again.
	 */
	int pageIndex = 1;
	int pageRows = 60;
	/**
	 * Kept in a field rather than captured because delCallBack is built once and must see the
	 * guest chosen most recently.
	 */
	private Guest guest;

	public PullToRefreshBase.OnRefreshListener<ExpandableListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {

		@Override
		public void onPullDownToRefresh(
				PullToRefreshBase<ExpandableListView> refreshView) {
			pageIndex = 1;
			// Clears any earlier end-of-data state so that paging works again after a refresh.
			mPullListView.setHasMoreData(true);
			getVisitorHistory();
		}

		@Override
		public void onPullUpToRefresh(
				PullToRefreshBase<ExpandableListView> refreshView) {
			if (DataTools.isNextPage(mPageBean)) {
				pageIndex += 1;
				getVisitorHistory();
			} else {
				mPullListView.setHasMoreData(false);
			}
		}

	};

	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_vistor_record_list);

		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("访客记录");

		me = MyVistorRecordListActivity.this;
		userTelephone = getIntent().getStringExtra("userTelephone");

		// The first request is issued before mPullListView is looked up, which is why the
		// no-network branch checks it for null.
		getVisitorHistory();

		mPullListView = (PullToRefreshExpandListView) findViewById(R.id.lv_refreshExpandListView);
		mPullListView.setPullRefreshEnabled(true);
		mPullListView.setPullLoadEnabled(false);
		mPullListView.setScrollLoadEnabled(true);

		mExpandListView = (ExpandListView) mPullListView.getRefreshableView();
		mExpandListView.setChildDivider(getResources().getDrawable(
				R.drawable.transparent));
		mExpandListView.setDividerHeight(5);
		mExpandListView.setEmptyViewEnable(true);

		mExpandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {

				if (mVistorRecordAdapter != null) {
					// Passes the tapped Guest to the detail screen under the key "GuestParam".
					UItools.startToNextActivity(
							MyVistorRecordListActivity.this,
							VistorRecordDetailActivity.class, "GuestParam",
							mVistorRecordAdapter.getChild(groupPosition,
									childPosition));
				}

				return false;
			}
		});
		mPullListView.setOnRefreshListener(refreshListener);

		tv_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				me.finish();
			}
		});

	}

	/**
	 * 获取访客列表
	 */
	private void getVisitorHistory() {
		// With no network the request is skipped, any page step is undone and both refresh
		// indicators are stopped.
		if (!NetworkProber.isNetworkAvailable(me)) {
			UItools.showToast(me, getString(R.string.rechargeable_network), Toast.LENGTH_LONG);
			if (pageIndex > 1)
				pageIndex--;
			if (mPullListView != null) {
				mPullListView.onPullDownRefreshComplete();
				mPullListView.onPullUpRefreshComplete();
			}
			return;
		}
		try {
			if (mJSONParams == null) {
				mJSONParams = new JSONObject();
			}
			mJSONParams.put("userTelephone", userTelephone);

		} catch (Exception e) {
		}
		// convertRequestJson merges the page number and row count into the body. The callback is
		// assigned on the first call and then reused.
		HttpHelper.getInstance(me).doPost(URLManager.RequestUrl.Visitor_History,
						DataTools.convertRequestJson(mJSONParams, pageIndex, pageRows),
						mHttpRequestCallBack == null ? mHttpRequestCallBack = new HttpRequestCallBack<String>() {

							@Override
							public void onStart() {
								super.onStart();
								// The loading dialog shows only for loads that no pull gesture
								// started, such as the first one.
								if (!mPullListView.isPullRefreshing()
										&& !mPullListView.isPullLoading()) {
									UItools.showDialogLoading(me);
								}
							}

							@Override
							public void onSuccess(String result) throws Exception {
								if (mGuestAllList == null) {
									mGuestAllList = new ArrayList<Guest>();
								}
								mPageBean = DataTools
										.<PageBean<Guest>> fromJson(
												result,
												new TypeToken<PageBean<Guest>>() {
												}.getType());
								List<String> groupList = null;
								HashMap<String,List<Guest>> childMap = null;

								if (mPageBean != null) {
									if (mPageBean.dataList != null) {
										// Groups are built in order of first appearance within the
										// page. Example: guests whose keys come out as A, A, B
										// give groupList [A, B], with A holding two guests and B
										// holding one.
										for (Guest guest : mPageBean.dataList) {
											if (groupList==null) {											
												groupList = new ArrayList<String>();
											}
											if (childMap==null) {											
												childMap = new HashMap<String,List<Guest>>();
											}
											String date = MyVistorRecordListAdapter.groupOf(guest.visitDate);
											if (childMap.containsKey(date)) {
												childMap.get(date).add(guest);
											} else {
												List<Guest> guestList = new ArrayList<Guest>();
												guestList.add(guest);
												childMap.put(date, guestList);
												groupList.add(date);
											}
											
										}

										// The first page that returns data creates the adapter
										// with its delete hook; later pages only feed it.
										if (mVistorRecordAdapter == null) {
											mVistorRecordAdapter = new MyVistorRecordListAdapter(
													MyVistorRecordListActivity.this,
													groupList, childMap) {

												@Override
												public void onDelGuest(Guest guest) {
													MyVistorRecordListActivity.this.guest = guest;
													dialog = UItools
															.showConfirmDialog(
																	MyVistorRecordListActivity.this,
																	null,
																	getString(R.string.message_del_is_checked),
																	new View.OnClickListener() {

																		@Override
																		public void onClick(
																				View v) {
																			delGuest(MyVistorRecordListActivity.this.guest.guestNo);

																		}

																	},
																	getString(R.string.app_ok),
																	true);
													dialog.show();
												}
											};
											mExpandListView
													.setAdapter(mVistorRecordAdapter);

										} else {
											// Page 1 replaces all groups (a refresh), while later
											// pages are passed to addAll to merge with what is
											// shown.
											if (pageIndex == 1) {
												mVistorRecordAdapter.replaceAll(
														groupList, childMap);
											}
											else{
												mVistorRecordAdapter.addAll(
														groupList, childMap);
											}
										}
										mGuestAllList.addAll(mPageBean.dataList);
									}
									if(mVistorRecordAdapter != null&&mGuestAllList.size() > 0){
										mExpandListView.expandGroup(0);
									}
								}
								// This runs even when the reply parses to null, letting isNextPage
								// decide on its own.
								mPullListView.setHasMoreData(DataTools.isNextPage(mPageBean));
							}
							
							
							@Override
							public void onFail(AppException e) {
								// Undoes the increment from onPullUpToRefresh so that the failed
								// page can be requested again.
								if (pageIndex > 1)
									pageIndex--;
								DataTools.convertErrorDescription(
										getStatus(),
										getMessage(
												e,
												getString(R.string.error_guest_list_fail)),
										me);
							}

							@Override
							public void onFinish() {
								super.onFinish();
								// Runs after either outcome, so neither refresh indicator is left
								// spinning.
								mPullListView.onPullDownRefreshComplete();
								mPullListView.onPullUpRefreshComplete();
							}
						} : mHttpRequestCallBack);
	}

	private HttpRequestCallBack<String> delCallBack;

	private void delGuest(String guestNo) {
		try {
			if (mJSONParams == null) {
				mJSONParams = new JSONObject();
			}

			// Adds guestNo to the same JSONObject that the list request uses.
			mJSONParams.put("guestNo", guestNo);

		} catch (Exception e) {
		}
		HttpHelper.getInstance(me).doPost(URLManager.RequestUrl.DeleteGues, mJSONParams,
				delCallBack == null ? delCallBack = new HttpRequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
						UItools.showDialogLoading(MyVistorRecordListActivity.this);
					}

					@Override
					public void onSuccess(String result) throws Exception {
						// Looks up the deleted guest's group and compares its first guest's full
						// visitDate string with the deleted one's. When they match, the guest is
						// removed and the list reloads from page 1; otherwise it is only removed
						// locally.
						if (mVistorRecordAdapter.getData() != null
								&& mVistorRecordAdapter.getData().size() > 0) {
							Guest mGuest = mVistorRecordAdapter.getData().get(MyVistorRecordListAdapter.groupOf(guest.visitDate)).get(0);
							if (mGuest.visitDate.equals(guest.visitDate)) {
								mVistorRecordAdapter.removeIndex(guest);
								pageIndex = 1;
								mPullListView.setHasMoreData(true);
								getVisitorHistory();
							}else{
								mVistorRecordAdapter.removeIndex(guest);
							}
						}
					}

					@Override
					public void onFail(AppException e) {
						DataTools.convertErrorDescription(
								getStatus(),
								getMessage(e,
										getString(R.string.error_load_fail)),
								me);
					}
				} : delCallBack);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	@Override
	public void onBackPressed() {
		// Closes the activity directly without calling the default back handling.
		finish();
	}

}
