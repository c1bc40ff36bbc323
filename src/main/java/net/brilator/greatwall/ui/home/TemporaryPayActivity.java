/*
 * Lets the user pay a temporary parking fee for a visitor order passed in the intent, using
 * Alipay, UnionPay, WeChat or rechargeable-card balance. A radio choice sets mPayType, and the pay
 * button posts the order with that method to the server. mTemporaryOrderCallBack then branches on
 * the same mPayType to launch the matching payment: Alipay directly through Payment, UnionPay by
 * passing the returned tn to handleMessage through mHandler, and WeChat by filling req and posting
 * it to handler. The pay button is disabled while a request is in flight and is re-enabled on
 * failure, on restart or when the Alipay flow ends. A completed payment opens PayResultActivity
 * and finishes with RESULT_OK.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.util.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.PayOrder;
import net.brilator.greatwall.bean.VisitorOrder;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.constant.AppManager;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.payment.OnPayListener;
import net.brilator.greatwall.payment.Payment;
import net.brilator.greatwall.tools.ConfirmDialog;
import net.brilator.greatwall.tools.CustomRadioButton;
import net.brilator.greatwall.tools.CustomRadioGroup;
import net.brilator.greatwall.tools.UItools;
import net.brilator.greatwall.tools.WXDataTools;

import org.json.JSONObject;

/**
 * 临时停车费在线缴费
 * 
 */
public class TemporaryPayActivity extends Activity implements View.OnClickListener,
		Handler.Callback, Runnable {
	/**
	 * Intent extra key under which the caller passes the VisitorOrder to pay.
	 */
	public final static String VISITOR_ORDER = "visitorOrder";
	public final static String RECHARGEABLE = "rechargeableCard";
	public final static String RECHARGEABLE_PAY_ANOTHER = "rechargeableCardPayAnother";
	Button btn_pay;
	LinearLayout ll_pay;
	CustomRadioGroup mRadioGroup;
	ViewStub mViewStubPayType;
	TextView tv_title;
	VisitorOrder mVisitorOrder;
	TextView mTextCarNumber;
	TextView mTextCommunity;
	TextView mTextInputTime;
	TextView mTextAmountType;
	TextView mTextAmount;
	/**
	 * Selected payment channel: 0 Alipay, 1 UnionPay, 2 WeChat, 3 rechargeable card balance. It
	 * starts at 0 to match the Alipay button checked in onCreate, and it is sent to the server as
	 * paymentMethod.
	 */
	int mPayType = 0;
	TextView mTextRechargeablePrivilege;
	TextView tv_title_back;
	private Handler mHandler;
	/**
	 * Request body reused across pay attempts; put overwrites each key, so a retry sends the
	 * current order and pay type.
	 */
	JSONObject mParams;
	RecordPreferences preferences;
	private Context mContext = null;
	/** 获取tn地址 */
	private static final String TN_URL_01 = "http://203.0.113.10:8080/sim/gettn";
	/** 银联支付模式 */
	private final String mMode = "00";
	/**
	 * Return codes of UPPayAssistEx.startPay that handleMessage compares against; -1 and 2 both
	 * lead to the install prompt.
	 */
	public final static int PLUGIN_NOT_INSTALLED = -1;
	public final static int PLUGIN_NEED_UPGRADE = 2;
	public final static int PLUGIN_VALID = 0;
	ConfirmDialog mConfirmDialog;
	// 微信支付参数
	IWXAPI msgApi;
	/**
	 * Created for each WeChat attempt in onClick, filled in place by WXDataTools.genPayReq in the
	 * callback, then sent from handler.
	 */
	PayReq req;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.fragment_parking_temporary_pay);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		mTextCarNumber = (TextView) findViewById(R.id.tv_car_number);
		mTextCommunity = (TextView) findViewById(R.id.tv_community);
		mTextInputTime = (TextView) findViewById(R.id.tv_input_time);
		mTextAmountType = (TextView) findViewById(R.id.tv_amount_type);
		mTextAmount = (TextView) findViewById(R.id.tv_amount);
		mRadioGroup = (CustomRadioGroup) findViewById(R.id.rgp_pay);
		ll_pay = (LinearLayout) findViewById(R.id.ll_pay);
		mViewStubPayType = (ViewStub) findViewById(R.id.vs_payType);

		// An extra zeroNum of "0" hides the payment section; any other value, or no extra, shows
		// it.
		if ("0".equals(getIntent().getStringExtra("zeroNum"))) {
			ll_pay.setVisibility(View.GONE);
		} else {
			ll_pay.setVisibility(View.VISIBLE);
		}

		tv_title.setText("缴停车费");

		mContext = this;
		msgApi = WXAPIFactory.createWXAPI(this, null);
		mHandler = new Handler(this);

		// Inflating the stub supplies the pay button, the card-privilege link and the radio group.
		// mRadioGroup is reassigned to the inflated group, so the listener below attaches to that
		// group.
		View view = mViewStubPayType.inflate();
		btn_pay = (Button) view.findViewById(R.id.btn_pay);
		btn_pay.setClickable(true);
		btn_pay.setOnClickListener(this);
		mTextRechargeablePrivilege = (TextView) view
				.findViewById(R.id.tv_rechargeableCard_privilege);
		mTextRechargeablePrivilege.setOnClickListener(this);
		mRadioGroup = (CustomRadioGroup) view.findViewById(R.id.rgp_pay);

		((TextView) view.findViewById(R.id.tv_pay_type_title))
				.setText(R.string.pay_type);

		int mImgWidth = getResources().getDimensionPixelSize(
				R.dimen.check_img_width);
		int count = mRadioGroup.getChildCount();
		for (int index = 0; index < count; index++) {
			View child = mRadioGroup.getChildAt(index);
			// Children at indices 0 and 4 are hidden. Every other child is cast to
			// CustomRadioButton and has its right-hand drawable sized to a check_img_width square;
			// with six children, indices 1, 2, 3 and 5 are resized.
			if (index != 4 && index != 0) {
				CustomRadioButton mButton = (CustomRadioButton) mRadioGroup
						.getChildAt(index);
				Drawable[] drawable = mButton.getCompoundDrawables();
				drawable[2].setBounds(0, 0, mImgWidth, mImgWidth);
				mButton.setCompoundDrawables(drawable[0], drawable[1],
						drawable[2], drawable[3]);
			} else {
				child.setVisibility(View.GONE);
			}

		}
		// Checking Alipay makes the visible default agree with mPayType's initial 0. The change
		// listener is attached afterwards, so this check does not fire it.
		mRadioGroup.clearCheck();
		mRadioGroup.check(R.id.rdb_alipay);

		mRadioGroup
				.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CustomRadioGroup group,
							int checkedId) {

						if (checkedId == R.id.rdb_rechargeableCard) {
							mPayType = 3;// 充值卡余额支付
						} else if (checkedId == R.id.rdb_alipay) {
							mPayType = 0;// 支付宝
						} else if (checkedId == R.id.rdb_unionpay) {
							mPayType = 1;// 银联
						} else if (checkedId == R.id.rdb_wechat) {
							mPayType = 2;// 微信
						}
					}
				});
		preferences = RecordPreferences.getInstance(mContext);
		mVisitorOrder = (VisitorOrder) getIntent().getSerializableExtra(
				VISITOR_ORDER);
		// Without an order the details stay blank, and onClick refuses to pay.
		if (mVisitorOrder != null) {
			mTextCarNumber.setText(mVisitorOrder.plateNumber);
			mTextCommunity.setText(mVisitorOrder.commName);
			mTextAmount.setText(getString(R.string.pay_money_format,
					mVisitorOrder.totalFee));
			mTextInputTime.setText(mVisitorOrder.firstServiceTime);
		}

		tv_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				TemporaryPayActivity.this.finish();

			}
		});

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Each branch disables the button before sending, so repeated taps do not submit the order
		// twice; the callbacks or onRestart enable it again.
		if (id == R.id.btn_pay) {
			if (mVisitorOrder == null) {
				UItools.showToastShortDuration(this,
						R.string.temporaray_pay_order_is_null);
				return;
			}
			switch (mPayType) {
			case 0:// 支付宝
			case 3:// 充值卡余额支付
				btn_pay.setClickable(false);
				createTemporaryParkingOrder();
				break;
			case 1:// 银联
				btn_pay.setClickable(false);
				new Thread(this).run();
				break;
			case 2:// 微信
				btn_pay.setClickable(false);
				// A fresh PayReq must exist before the reply arrives, because the WeChat branch
				// fills it in place.
				req = new PayReq();
				createTemporaryParkingOrder();
				break;
			}

		} else if (id == R.id.tv_rechargeableCard_privilege) {
			// Tapping the privilege text selects card balance, and the change listener then sets
			// mPayType to 3.
			mRadioGroup.check(R.id.rdb_rechargeableCard);
		}
	}

	/**
	 * 提交临时停车费订单
	 */
	private void createTemporaryParkingOrder() {
		// A JSON error is swallowed, so the post is still sent with whatever fields were set
		// before the error.
		try {
			if (mParams == null) {
				mParams = new JSONObject();
			}
			mParams.put("orderId", mVisitorOrder.orderId);
			mParams.put("paymentMethod", mPayType);
			mParams.put("total_fee", mVisitorOrder.totalFee);
			// An empty string is sent when no user_phone has been stored.
			mParams.put("userTelephone",
					preferences.getSharedValue("user_phone", ""));
			LogUtils.i("JSONObject----------->" + mParams.toString());
		} catch (Exception e) {
		}
		HttpHelper.getInstance(this).doPost(
				URLManager.RequestUrl.TemporaryParkingOrder, mParams,
				mTemporaryOrderCallBack);
	}

	/**
	 * Handles the order reply for every pay type and reads mPayType as it is when the reply
	 * arrives.
	 */
	private HttpRequestCallBack<String> mTemporaryOrderCallBack = new HttpRequestCallBack<String>() {

		@Override
		public void onStart() {
			super.onStart();
			UItools.showDialogLoading(TemporaryPayActivity.this);
		};

		@Override
		public void onSuccess(String result) throws Exception {
			switch (mPayType) {
			case 0:// 支付宝
				// The Alipay branch parses the whole reply as a PayOrder and passes its seller,
				// partner, order number, subject, body, notify URL, fee and signing fields to
				// Payment.getAlipayInfo, which builds the order string.
				PayOrder mPayOrder = DataTools.fromJson(result, PayOrder.class);
				if (mPayOrder != null) {
					Payment.startAliPay(TemporaryPayActivity.this, Payment
							.getAlipayInfo(mPayOrder.sellerEmail,
									mPayOrder.partner, mPayOrder.orderNum,
									mPayOrder.subject, mPayOrder.body,
									mPayOrder.notifyUrl,
									String.valueOf(mPayOrder.totalFee),
									mPayOrder.privateKey), new OnPayListener() {

						@Override
						public void onSuccess(String result, String resultStatus) {
							btn_pay.setClickable(true);
							preferences.putSharedValue("pay_money", ""
									+ mVisitorOrder.totalFee);
							UItools.startToNextActivity(
									TemporaryPayActivity.this,
									PayResultActivity.class);
							// Hands the payResult extra back to the caller before finishing.
							setResult(Activity.RESULT_OK, getIntent()
									.putExtra("payResult", "9999"));
							finish();

						}

						@Override
						public void onFail(Exception e, String msg) {
							btn_pay.setClickable(true);
							UItools.showToastShortDuration(
									TemporaryPayActivity.this, msg);
						}
					});
				} else {
					btn_pay.setClickable(true);
					UItools.showToastShortDuration(TemporaryPayActivity.this,
							R.string.error_create_pay_cost_fail);
				}
				break;
			case 1:// 银联
				btn_pay.setClickable(true);
				// The UnionPay branch takes data.tn from the reply. A missing tn becomes an empty
				// string, and handleMessage reports that as a network failure.
				JSONObject jo = getResultJSON();
				if (jo != null && jo.has("data")) {
					jo = jo.getJSONObject("data");
					preferences.putSharedValue("pay_money",
							mVisitorOrder.totalFee);
					String tn = "";
					if (jo.has("tn")) {
						tn = jo.getString("tn");
					}
					// Delivered through mHandler to handleMessage on the thread that created it in
					// onCreate.
					Message msg = mHandler.obtainMessage();
					msg.obj = tn;
					mHandler.sendMessage(msg);
				}
				break;
			case 2:// 微信
				// In the WeChat branch, any of prepay_id, appid, apikey or mchid that is absent
				// from data defaults to an empty string.
				JSONObject resultObject = getResultJSON();
				if (resultObject != null && resultObject.has("data")) {
					resultObject = resultObject.getJSONObject("data");
					String prepay_id = "";
					String appid = "";
					String Apikey = "";
					String mchid = "";
					if (resultObject.has("prepay_id")) {
						prepay_id = resultObject.getString("prepay_id");
					}
					if (resultObject.has("appid")) {
						appid = resultObject.getString("appid");
					}
					if (resultObject.has("apikey")) {
						Apikey = resultObject.getString("apikey");
					}
					if (resultObject.has("mchid")) {
						mchid = resultObject.getString("mchid");
					}
					preferences.putSharedValue("app_id", appid);
					preferences.putSharedValue("pay_money",
							mVisitorOrder.totalFee);
					msgApi.registerApp(appid);
					// Payment goes ahead only when WeChat is installed and reports a supported API
					// at or above this threshold; otherwise the button is re-enabled and a hint is
					// shown.
					boolean isPaySupported = msgApi.isWXAppInstalled()
							&& msgApi.getWXAppSupportAPI() >= 0x22000001;
					if (isPaySupported) {
						WXDataTools.genPayReq(prepay_id, Apikey, mchid, appid,
								req);
						Message msg = new Message();
						msg.obj = appid;
						msg.what = 0;
						// handler registers the appid again and sends the filled req.
						handler.sendMessage(msg);

					} else {
						btn_pay.setClickable(true);
						UItools.showToastShortDuration(TemporaryPayActivity.this,
								getString(R.string.is_wxapp_installed_and_supported));
					}
				} else {
					btn_pay.setClickable(true);
				}
				break;
			}

		}

		@Override
		public void onFail(AppException error) {
			// Re-enables the button, then turns the status and message into an error description,
			// falling back to error_create_pay_cost_fail.
			btn_pay.setClickable(true);
			DataTools
					.convertErrorDescription(
							getStatus(),
							getMessage(error,
									getString(R.string.error_create_pay_cost_fail)),
							TemporaryPayActivity.this);
		}

	};

	@Override
	public boolean handleMessage(Message msg) {
		// Receives the UnionPay tn from the order callback. A null or empty tn shows a retry
		// dialog; otherwise the plugin starts in mode mMode. If the plugin reports itself missing
		// or outdated, a dialog offers to install it through checkWalletInstalled. Returning false
		// leaves the message unmarked as handled.
		if (msg.obj == null || ((String) msg.obj).length() == 0) {
			mConfirmDialog = UItools.showConfirmDialog(mContext, "错误提示",
					"网络连接失败,请重试!", null, null);
			mConfirmDialog.show();
		} else {
			int ret = UPPayAssistEx.startPay(mContext, null, null,
					(String) msg.obj, mMode);

			if (ret == PLUGIN_NEED_UPGRADE || ret == PLUGIN_NOT_INSTALLED) {
				mConfirmDialog = UItools.showConfirmDialog(mContext, "提示",
						"完成购买需要安装银联支付控件，是否安装？", null,
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UPPayAssistEx.checkWalletInstalled(mContext);
							}
						});

				mConfirmDialog.show();
			}
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null result intent is ignored. Of the pay_result values, success follows the same
		// route as an Alipay success, fail and cancel show a notice, and any other value does
		// nothing.
		if (data == null) {
			return;
		}
		String str = data.getExtras().getString("pay_result");
		if (str.equalsIgnoreCase("success")) {
			UItools.startToNextActivity(TemporaryPayActivity.this,
					PayResultActivity.class);
			setResult(Activity.RESULT_OK,
					getIntent().putExtra("payResult", "9999"));
			finish();

		} else if (str.equalsIgnoreCase("fail")) {
			mConfirmDialog = UItools.showConfirmDialog(mContext, "支付结果通知",
					"支付失败！", null, null);
			mConfirmDialog.show();
		} else if (str.equalsIgnoreCase("cancel")) {
			mConfirmDialog = UItools.showConfirmDialog(mContext, "支付结果通知",
					"用户取消了支付", null, null);
			mConfirmDialog.show();
		}

	}

	@Override
	public void run() {
		// Runnable entry used by the UnionPay branch of onClick.
		createTemporaryParkingOrder();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Re-enables the pay button when the screen comes back into view after an external payment
		// app.
		btn_pay.setClickable(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A non-empty paySuccess value stored in preferences closes this screen when it resumes.
		String paySuccess = preferences.getSharedValue("paySuccess");
		if (!TextUtils.isEmpty(paySuccess)) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Handles the WeChat step: message 0 carries the appid, registers it and sends the prepared
	 * req.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				String appid = (String) msg.obj;
				msgApi.registerApp(appid);
				msgApi.sendReq(req);
				break;
			}
		};
	};
}
