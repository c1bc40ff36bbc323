/*
 * Lists temporary parking payment records page by page in a pull-to-refresh list, for the phone
 * stored under "user_phone" in RecordPreferences. getParkingPayOrderList() combines that phone
 * with pageIndex and pageRows through DataTools.convertRequestJson and posts the result. The
 * shared mCallBack replaces the adapter's rows for page 1 and appends them for later pages.
 * Pull-down goes back to page 1, and pull-up moves ahead only after a full page. An offline or
 * failed request moves pageIndex back one, so the same page is asked for again. onCreate sends the
 * first request before the views and adapter are set up.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.ParkingTemporaryRecordInfo;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.tools.NetworkProber;
import net.brilator.greatwall.tools.UItools;
import net.brilator.greatwall.tools.pullRefresh.PullToRefreshBase;
import net.brilator.greatwall.tools.pullRefresh.PullToRefreshListView;
import net.brilator.greatwall.tools.pullRefresh.XListView;
import net.brilator.greatwall.ui.adapter.TemporaryRecordAdapter;

import org.json.JSONObject;

/**
 * 临时车缴费记录
 * 
 */
public class ParkingTemporaryRecordActivity extends Activity {

	ParkingTemporaryRecordActivity me;
	TemporaryRecordAdapter mRecordAdapter;

	TextView tv_title, tv_title_back;

	int pageIndex = 1;
	int pageRows = 30;

	RecordPreferences mRecord;

	PullToRefreshListView mPullRefresh;
	XListView mListView;
	// 请求参数
	JSONObject mJSONParam;

	// 临停车缴费记录数据
	List<ParkingTemporaryRecordInfo> mTempPaymentRecords;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_listview);
		me = this;
		mRecord = RecordPreferences.getInstance(me);
		getParkingPayOrderList();
		initView();
		initPullRefreshView();
	}

	private void initView() {

		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		mPullRefresh = (PullToRefreshListView) findViewById(R.id.pull_refreshView);

		tv_title.setText("临停车缴费记录");
	}

	private void initPullRefreshView() {
		mListView = (XListView) mPullRefresh.getRefreshableView();
		mListView.setEmptyViewEnable(true);
		mPullRefresh.setPullRefreshEnabled(true);
		mPullRefresh.setScrollLoadEnabled(true);
		// 事件回调监听
		mPullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				pageIndex = 1;
				mPullRefresh.setHasMoreData(true);

				getParkingPayOrderList();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A full page of 30 records moves to the next page; 18 records ends paging and
				// closes the indicators here, because no request runs and so no onFinish comes.
				if (mTempPaymentRecords != null && mTempPaymentRecords.size() >= pageRows) {
					pageIndex++;
					getParkingPayOrderList();
				} else {
					mPullRefresh.setHasMoreData(false);
					mPullRefresh.onPullDownRefreshComplete();
					mPullRefresh.onPullUpRefreshComplete();
				}
			}
		});

		tv_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				me.finish();
			}
		});

		// The adapter starts with no rows; the callback fills it later.
		mListView.setAdapter(mRecordAdapter = new TemporaryRecordAdapter(me, null));
	}

	/**
	 * 网络请求，获取临停车缴费记录
	 */
	private void getParkingPayOrderList() {
		if (!NetworkProber.isNetworkAvailable(me)) {
			UItools.showToast(me, getString(R.string.rechargeable_network), Toast.LENGTH_LONG);
			// Undoes the increment that pull-up made before calling, so the same page is retried
			// next time.
			if (pageIndex > 1)
				pageIndex--;
			if (mPullRefresh != null) {
				mPullRefresh.onPullDownRefreshComplete();
				mPullRefresh.onPullUpRefreshComplete();
			}
			return;
		}
		try {
			if (mJSONParam == null)
				mJSONParam = new JSONObject();
			// The value saved by ParkCardActivity after its card list loaded.
			mJSONParam.put("userTelephone", mRecord.getSharedValue("user_phone"));
		} catch (Exception e) {
		}

		HttpHelper.getInstance(me).doPost(URLManager.RequestUrl.TemporaryPayRecord,
				DataTools.convertRequestJson(mJSONParam, pageIndex, pageRows), mCallBack);
	}

	private HttpRequestCallBack<String> mCallBack = new HttpRequestCallBack<String>() {

		@Override
		public void onSuccess(String result) throws Exception {
			mTempPaymentRecords = DataTools.fromJson(result, new TypeToken<List<ParkingTemporaryRecordInfo>>() {
			}.getType());
			// A null parse leaves the current rows unchanged.
			if (mTempPaymentRecords != null) {
				if (pageIndex == 1) {
					mRecordAdapter.replaceAll(mTempPaymentRecords);
				} else {
					mRecordAdapter.addAll(mTempPaymentRecords);
				}
			}
		}

		@Override
		public void onFail(AppException error) {
			// Moves back to the failed page, as in the offline branch.
			if (pageIndex > 1)
				pageIndex--;
			DataTools.convertErrorDescription(getStatus(), getMessage(error, getString(R.string.error_pay_record_list_fail)), me);
		}

		@Override
		public void onFinish() {
			super.onFinish();

			// Closes both indicators, whichever gesture started the request.
			mPullRefresh.onPullDownRefreshComplete();
			mPullRefresh.onPullUpRefreshComplete();
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		me.finish();
	}

	@Override
	public void onBackPressed() {
		me.finish();
	}
}
