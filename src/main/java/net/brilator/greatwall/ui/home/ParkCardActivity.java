/*
 * Shows the user's parking cards for one community in a pull-to-refresh list and lets the user
 * lock or unlock a card's vehicle or force a gate open. onCreate takes the community id and phone
 * from the query of a custom-scheme URI or from intent extras, then request() posts them, parses
 * the "cards" array and passes it to iniData(), which builds or refills the ParkCardAdapter. The
 * adapter callbacks copy a row's plate, phone and lock state into activity fields, which
 * isCarLock() and the popup's confirm button (through forcedOpen()) then send. All three requests
 * fill the same mParam object, so keys put by one call are still present in the next. Returning
 * from a started activity, or receiving the refresh event, reloads the list.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.prinero.lifelib.smartentry.util.CommonTextUtils;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.util.LogUtils;

import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.Group;
import net.brilator.greatwall.bean.ParkingCardInfo;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.tools.AlertDialog;
import net.brilator.greatwall.tools.NetworkProber;
import net.brilator.greatwall.tools.UItools;
import net.brilator.greatwall.tools.pullRefresh.PullToRefreshBase;
import net.brilator.greatwall.tools.pullRefresh.PullToRefreshListView;
import net.brilator.greatwall.tools.pullRefresh.XListView;
import net.brilator.greatwall.ui.adapter.ParkCardAdapter;
import net.brilator.org.simple.eventbus.EventBus;
import net.brilator.org.simple.eventbus.Subcriber;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParkCardActivity extends Activity {

	/**
	 * Log tag used by the lock and gate-open response handlers and by the isCarLock() checks.
	 */
	static String TAG = ParkCardActivity.class.getName();
	// 显示页码
	int pageIndex = 1;

	// 每页最多显示行数
	int pageRows = 30;

	TextView tv_title;
	TextView tv_title_back;
	TextView tv_pay_park;
	TextView tv_temp_pay_park;
	ParkCardAdapter adapter;
	/**
	 * Alias for this, used as the Context inside the anonymous listeners and callbacks.
	 */
	ParkCardActivity me;
	String userTelephone;
	/**
	 * Community id from the launch intent; only request() sends it.
	 */
	String gwCommId;
	/**
	 * Community id of the first card in the last response, read back from preferences; isCarLock()
	 * and forcedOpen() send this one instead of gwCommId.
	 */
	String commId;
	String isLate;
	RecordPreferences mRecordPreferences;
	PullToRefreshListView mPullToRefresh;
	XListView listView;

	/**
	 * Holds only the most recently parsed page, not everything shown, so hasMoreData() and the pay
	 * button see just that page.
	 */
	List<ParkingCardInfo> mCardInfos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_park_card);
		me = this;
		EventBus.getDefault().register(this);
		mRecordPreferences = RecordPreferences.getInstance(me);
		String sch = getIntent().getScheme();
		// A launch through the custom URI scheme carries its values as query parameters; any other
		// launch carries them as string extras under the same keys.
		if (!CommonTextUtils.isEmpty(sch) && sch.equals("prinero")) {
			Uri uri = getIntent().getData();
			if (uri != null) {
				gwCommId = uri.getQueryParameter("commId");
				userTelephone = uri.getQueryParameter("userTelephone");
			}
		} else {
			gwCommId = getIntent().getStringExtra("commId");
			userTelephone = getIntent().getStringExtra("userTelephone");
		}
		request();
		mPullToRefresh = (PullToRefreshListView) findViewById(R.id.pull_refreshView);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		tv_temp_pay_park = (TextView) findViewById(R.id.tv_temp_pay_park);
		tv_pay_park = (TextView) findViewById(R.id.tv_pay_park);
		tv_title.setText("停车卡");
		tv_temp_pay_park.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(ParkCardActivity.this, QrcodeGeneratedActivity.class);
				// Request code 100 is not checked: onActivityResult reloads the list for any
				// result.
				startActivityForResult(intent, 100);
			}
		});
		listView = (XListView) mPullToRefresh.getRefreshableView();
		listView.setEmptyViewText("无停车卡信息");
		// Scroll loading enables the pull-up callback below.
		mPullToRefresh.setScrollLoadEnabled(true);
		

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			}
		});

		mPullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 重置页码
				pageIndex = 1;
				// Re-enables loading more, which hasMoreData() may have turned off for the
				// previous first page.
				mPullToRefresh.setHasMoreData(true);
				request();

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> res) {
				// Continues only if the last page was full: 30 cards with pageRows 30 loads the
				// next page, 12 cards stops here.
				if (!hasMoreData()) {
					// 如果没有加载够pageSize,则不需要在加载。
					mPullToRefresh.setHasMoreData(false);
					return;
				}
				// 加载下一页
				pageIndex += 1;
				request();

			}
		});

		tv_title_back.setOnClickListener(listener);
		tv_pay_park.setOnClickListener(listener);
		iniDialogUI();
	}

	/**
	 * 绑定数据
	 */
	public void iniData() {
		// The first call creates the adapter with the lock and cut-off callbacks; later calls
		// replace the rows for page 1 and append them for any later page.
		if (adapter == null) {
			adapter = new ParkCardAdapter(me, mCardInfos) {

				@Override
				public void onIsLock(boolean isChecked, String plateState, ViewHolder holder) {
					if (isChecked) {
						holder.btn_cut_off.setVisibility(View.VISIBLE);
						holder.tv_auto_whitelist_title.setText("自动放行");
						lockNum = "1";
					} else {
						holder.btn_cut_off.setVisibility(View.GONE);
						holder.tv_auto_whitelist_title.setText("车辆锁定");
						lockNum = "0";
					}
					// Qualified because the parameter of the same name hides the field.
					ParkCardActivity.this.plateState = plateState;
					plateNumber = holder.tv_car_num.getText().toString();
					isCarLock();
				}

				@Override
				public void onCutOff(ViewHolder holder) {
					plateNumber = holder.tv_car_num.getText().toString();
					callPhone = holder.tv_callPhone.getText().toString();
					if (holder.mTogBtn.isChecked()) {
						lockNum = "1";
					} else {
						lockNum = "0";
					}

					showPopupWindow();
				}
			};
			listView.setAdapter(adapter);
		} else {
			if (pageIndex == 1) {
				adapter.replaceAll(mCardInfos);
			} else {
				adapter.addAll(mCardInfos);
			}
		}

		// Called for its side effect of updating the footer's more-data state.
		hasMoreData();
	}

	/**
	 * Builds a 600 by 600 dialog from the same layout as the popup; its views get no listeners
	 * here.
	 */
	public void dig() {

		LayoutInflater inflater = getLayoutInflater();
		View myview = inflater.inflate(R.layout.activity_cut_off_diglog, null);
		UItools.createCustomDialog(me, myview, 600, 600, 0).show();

	}

	PopupWindow popupWindow;
	TextView tv_gatewayNO, tv_telephone_call, tv_affirm;
	/**
	 * 界面UI的控制
	 */
	public void iniDialogUI() {
		LayoutInflater inflater = getLayoutInflater();
		View myview = inflater.inflate(R.layout.activity_cut_off_diglog, null);
		popupWindow = AlertDialog.createCustomPopupWindow(myview);
		// 初始化
		tv_gatewayNO = (TextView) myview.findViewById(R.id.tv_gatewayNO);
		tv_telephone_call = (TextView) myview.findViewById(R.id.tv_telephone_call);
		tv_affirm = (TextView) myview.findViewById(R.id.tv_affirm);

		tv_telephone_call.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A row with no phone shows a toast and leaves the popup open.
				if (callPhone == null || "".equals(callPhone)) {
					UItools.showToast(me, "没有拨打号码!", Toast.LENGTH_LONG);
					return;
				}
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				UItools.actionCallPhone(me, callPhone);
			}
		});

		tv_affirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gatewayNO = tv_gatewayNO.getText().toString();
				// An empty gate number keeps the popup open and sends nothing.
				if (gatewayNO == null || "".equals(gatewayNO)) {
					UItools.showToast(me, "道闸编号不能为空!", Toast.LENGTH_LONG);
					return;
				}
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				forcedOpen();
			}
		});
	}

	String lockNum;
	String plateState;
	String plateNumber;
	String gatewayNO;
	String callPhone;
	String isLock;

	/**
	 * 显示弹出框
	 */
	private void showPopupWindow() {
		// Guarded so that a second cut-off tap while the popup is up does not show it again; it
		// drops down below the title bar.
		if (popupWindow != null && !popupWindow.isShowing()) {
			popupWindow.showAsDropDown(tv_title);
		}
	}

	/**
	 * 请求接口
	 */
	JSONObject mParam;

	/**
	 * Offline, this returns after the toast and no request is sent.
	 */
	public void request() {
		if (!NetworkProber.isNetworkAvailable(me)) {
			UItools.showToast(me, getString(R.string.rechargeable_network), Toast.LENGTH_LONG);
			return;
		}

		try {
			if (mParam == null)
				mParam = new JSONObject();
			mParam.put("userTelephone", userTelephone);
			mParam.put("commId", gwCommId);
		} catch (Exception e) {
		}
		// The same callback handles the first load, pull-down, pull-up, the refresh event and
		// activity results.
		HttpHelper.getInstance(me).doPost(URLManager.RequestUrl.ParkCardsInfo, mParam, new HttpRequestCallBack<String>() {

			@Override
			public void onSuccess(String resultMsg) throws Exception {
				// An empty body returns before iniData(), so the list keeps its previous rows.
				if (TextUtils.isEmpty(resultMsg))
					return;
				JSONObject json = new JSONObject(resultMsg);
				JSONArray mJsonArr = new JSONArray();
				// Without a "cards" key the empty array parses to an empty list, so the adapter is
				// given zero rows.
				if (json.has("cards"))
					mJsonArr = json.getJSONArray("cards");

				mCardInfos = DataTools.fromJson(mJsonArr.toString(), new TypeToken<List<ParkingCardInfo>>() {
				}.getType());
				// The community id of the first card is stored and read back into commId for the
				// later lock and gate requests.
				if (mCardInfos != null && mCardInfos.size() > 0) {
					ParkingCardInfo mParkingInfo = mCardInfos.get(0);
					mRecordPreferences.putSharedValue("commID", mParkingInfo.commId);
					commId = mRecordPreferences.getSharedValue("commID");
				}
				// ParkingTemporaryRecordActivity reads this "user_phone" value as its request
				// phone.
				mRecordPreferences.putSharedValue("user_phone", userTelephone);
				iniData();
			}

			@Override
			public void onFail(AppException error) {
				LogUtils.e("------------error()" + error);
				DataTools.convertErrorDescription(getStatus(), getMessage(error, "登录失败，请重试"), me);
			}

			@Override
			public void onStart() {
				UItools.showDialogLoading(me, "正在登陆，请稍后");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Ends both refresh indicators, whichever gesture started the load.
				setComplete();
			}
		});
	}

	/**
	 * Shared by the back and pay buttons and dispatched on view id.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.tv_title_back:
				me.finish();
				break;
			case R.id.tv_pay_park:
				// Passes the first card as "car_number" and all cards of the last page, wrapped in
				// a Group, as "community"; with no cards it only shows a toast.
				if (mCardInfos != null && mCardInfos.size() > 0) {
					Group mGroup = new Group();
					mGroup.mCardInfos = mCardInfos;
					ParkingCardInfo mCardInfo = mCardInfos.get(0);
					Intent mIntent = new Intent();
					mIntent.setClass(me, ParkingCardPayActivity.class);
					Bundle mBundle = new Bundle();
					mBundle.putSerializable("car_number", mCardInfo);
					mBundle.putSerializable("community", mGroup);
					mIntent.putExtras(mBundle);
					startActivityForResult(mIntent, 100);
				} else {
					UItools.showToast(me, "获取停车卡信息为空!", Toast.LENGTH_LONG);
				}
				break;
			default:
				break;
			}
		}
	};

	// 判断当前是否还有数据
	private boolean hasMoreData() {
		// For example, 30 cards with pageRows 30 gives true and 29 gives false; a null list gives
		// false.
		boolean mHasMoreData = mCardInfos != null && mCardInfos.size() >= pageRows;
		mPullToRefresh.setHasMoreData(mHasMoreData);
		return mHasMoreData;
	}

	// 结束加载更多，刷新
	public void setComplete() {
		mPullToRefresh.onPullUpRefreshComplete();
		mPullToRefresh.onPullDownRefreshComplete();
	}

	/**
	 * 提交车辆锁定状态，请求参数：
	 * commId 小区编号，userTelephone 手机号，isLock 是否锁定车辆(0-不锁定，1-锁定)，
	 * plateState 车牌开头，plateNumber 车牌编号
	 */
	public void isCarLock() {
		// Each missing value is only logged, and the method returns without posting.
		if (lockNum == null || "".equals(lockNum)) {
			Log.e(TAG, "是否锁定值不能为空!");
			return;
		}
		if (plateNumber == null || "".equals(plateNumber)) {
			Log.e(TAG, "车牌号不能为空!");
			return;
		}
		if (plateState == null || "".equals(plateState)) {
			Log.e(TAG, "车牌号有效值不能为空!");
			return;
		}
		// Exceptions from put are ignored, so the post still goes out with whatever keys were set.
		try {
			if (mParam == null) {
				mParam = new JSONObject();
			}
			mParam.put("isLock", lockNum);
			mParam.put("commId", commId);
			mParam.put("userTelephone", userTelephone);
			mParam.put("plateNumber", plateNumber);
			mParam.put("plateState", plateState);
		} catch (Exception e) {
		}
		HttpHelper.getInstance(me).doPost(URLManager.RequestUrl.ISCardlOCK, mParam, new HttpRequestCallBack<String>() {
			@Override
			public void onSuccess(String resultMsg) throws Exception {
				String msg = "";
				if (TextUtils.isEmpty(resultMsg))
					return;
				JSONObject json = new JSONObject(resultMsg);
				if (json.has("msg"))
					msg = json.getString("msg");
				Log.e(TAG, msg);
			}

			@Override
			public void onFail(AppException error) {
				LogUtils.e("------------error()" + error);
				DataTools.convertErrorDescription(getStatus(), getMessage(error, "登录失败，请重试"), me);
			}

			@Override
			public void onStart() {
				UItools.showDialogLoading(me, "正在登陆，请稍后");
			}
		});
	}

	/**
	 * 强制开闸，请求参数：
	 * commId 小区编号，userTelephone 手机号，isLock 是否锁定车辆(0-不锁定，1-锁定)，
	 * plateNumber 车牌编号，gatewayNO 道闸编号
	 */
	public void forcedOpen() {

		// Unlike isCarLock(), nothing is checked here; the confirm button has already required a
		// gate number.
		try {
			if (mParam == null) {
				mParam = new JSONObject();
			}
			mParam.put("isLock", lockNum);
			mParam.put("commId", commId);
			mParam.put("userTelephone", userTelephone);
			mParam.put("plateNumber", plateNumber);
			mParam.put("gatewayNO", gatewayNO);
		} catch (Exception e) {
		}

		HttpHelper.getInstance(me)
				.doPost(URLManager.RequestUrl.ForceOpen, mParam, new HttpRequestCallBack<String>() {
					@Override
					public void onSuccess(String resultMsg) throws Exception {
						String msg = "";
						if (TextUtils.isEmpty(resultMsg))
							return;
						JSONObject json = new JSONObject(resultMsg);
						if (json.has("msg"))
							msg = json.getString("msg");
						Log.e(TAG, msg);
					}

					@Override
					public void onFail(AppException error) {
						LogUtils.e("------------error()" + error);
						DataTools.convertErrorDescription(getStatus(), getMessage(error, "登录失败，请重试"), me);
					}

					@Override
					public void onStart() {
						UItools.showDialogLoading(me, "正在登陆，请稍后");
					}
				});

	}

	/**
	 * Any post under this tag reloads the card list.
	 */
	@Subcriber(tag = "eventbus_refreshCommunityInfo")
	private void refresOrderReceiveState(String event) {
		request();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
		me.finish();
	}

	@Override
	public void onBackPressed() {
		me.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads for every request code and result code, including cancellation.
		request();
	}
}
