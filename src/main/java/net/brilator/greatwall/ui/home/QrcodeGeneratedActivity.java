/*
 * Collects a vehicle plate number through a custom numeric keyboard. It then posts the plate, the
 * stored user phone and the community id to the visitor-order query endpoint. A parsed order is
 * handed to TemporaryPayActivity together with a "zeroNum" flag that marks a zero total fee. One
 * click listener dispatches by view id among the OK button, the plate field (which opens the
 * keyboard), the back text, and the right title icon (which opens ParkingTemporaryRecordActivity).
 * The community id is read once in onCreate, and the request body object is reused across queries.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.VisitorOrder;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.constant.AppManager;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.tools.CoolNumberKeyboard;
import net.brilator.greatwall.tools.NetworkProber;
import net.brilator.greatwall.tools.OnChoiceListener;
import net.brilator.greatwall.tools.UItools;
import net.brilator.greatwall.tools.pullRefresh.XListView;

import org.json.JSONObject;

public class QrcodeGeneratedActivity extends Activity {

	TextView tv_title;

	XListView mCarListView;

	TextView tv_title_back;

	TextView txt_titleRight;

	EditText mEditPlateNumber;

	Button btn_ok;

	ImageView im_title_right;

	private RecordPreferences preferences;

	/**
	 * Read from the "commID" preference in onCreate and sent unchanged with every query.
	 */
	String commId;

	CoolNumberKeyboard mKeyboard;

	/**
	 * Created on the first query and then reused. Each query overwrites the same three keys.
	 */
	JSONObject mJSON;

	/**
	 * Shared by all four clickable views and branches on the clicked view's id.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		public void onClick(View v) {
			if (v.getId() == R.id.btn_ok) {
				// An empty plate shows a toast, and no request is sent.
				if (TextUtils.isEmpty(mEditPlateNumber.getText())) {
					UItools.showToastShortDuration(QrcodeGeneratedActivity.this,
							R.string.temporary_pay_another_plateNumber_is_null);
				} else {
					getVisitorOrderQuery();
				}
			} else if (v.getId() == R.id.et_plateNumber) {
				mKeyboard.showKeyBoard(getWindow().getDecorView().getRootView(), mEditPlateNumber.getText()
						.toString());
			} else if (v.getId() == R.id.tv_title_back) {
				finish();
			}else if(v.getId() == R.id.im_title_right){
				Intent intent = new Intent();
				intent.setClass(QrcodeGeneratedActivity.this, ParkingTemporaryRecordActivity.class);
				startActivity(intent);
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this screen with the app-wide AppManager.
		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.activity_qrcode_generated);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		im_title_right = (ImageView) findViewById(R.id.im_title_right);
		Drawable drawable = getResources().getDrawable(R.drawable.btn_jfjl);
		im_title_right.setVisibility(View.VISIBLE);
		im_title_right.setImageDrawable(drawable);
		im_title_right.setVisibility(View.VISIBLE);
		mEditPlateNumber = (EditText) findViewById(R.id.et_plateNumber);
		btn_ok = (Button) findViewById(R.id.btn_ok);
		tv_title.setText("临停车缴费");
		preferences = RecordPreferences.getInstance(this);
		commId = preferences.getSharedValue("commID");
		mKeyboard = new CoolNumberKeyboard(this, new OnChoiceListener<String>() {
			@Override
			public void onChoice(String data) {
				mEditPlateNumber.setText(data);
			}
		});
		mEditPlateNumber.setOnClickListener(listener);
		btn_ok.setOnClickListener(listener);
		mEditPlateNumber.setOnClickListener(listener);
		tv_title_back.setOnClickListener(listener);
		im_title_right.setOnClickListener(listener);
	}

	private void getVisitorOrderQuery() {
		// With no network, a long toast is shown and the method returns before building or posting
		// anything.
		if (!NetworkProber.isNetworkAvailable(this)) {
			UItools.showToast(this, getString(R.string.rechargeable_network), Toast.LENGTH_LONG);
			return;
		}
		try {
			if (mJSON == null) {
				mJSON = new JSONObject();
			}
			mJSON.put("plateNumber", mEditPlateNumber.getText());
			// Sends "" when no phone number has been stored.
			mJSON.put("userTelephone", preferences.getSharedValue("user_phone", ""));
			mJSON.put("commId", commId);
		} catch (Exception e) {
		}
		HttpHelper.getInstance(this).doPost(URLManager.RequestUrl.VisitorOrderQuery, mJSON, mVisitorOrderCallBack);
	}
	
	
	/**
	 * onStart shows a loading dialog before the request. onSuccess and onFail then handle the
	 * outcome.
	 */
	private HttpRequestCallBack<String> mVisitorOrderCallBack=new HttpRequestCallBack<String>() {
	    @Override
	    public void onSuccess(String t) throws Exception {
	    	// An empty response body shows the order-amount-zero toast. A body that DataTools
	    	// cannot turn into a VisitorOrder shows the trade-number failure toast.
	    	if (!TextUtils.isEmpty(t)) {
	    		VisitorOrder mVisitorOreder=DataTools.fromJson(t, VisitorOrder.class);
	    		if (mVisitorOreder!=null) {
	    			// A totalFee of 0 gives "0". Any other value gives "1", for example 500 gives
	    			// "1".
	    			String intent_type=mVisitorOreder.totalFee==0?"0":"1";
	    			Intent visitor_pay_intent = new Intent(QrcodeGeneratedActivity.this,TemporaryPayActivity.class);
	    			visitor_pay_intent.putExtra("visitorOrder", mVisitorOreder);
	    			visitor_pay_intent.putExtra("zeroNum", intent_type);
	    			QrcodeGeneratedActivity.this.startActivity(visitor_pay_intent);
				}else {
					UItools.showToastShortDuration(QrcodeGeneratedActivity.this, R.string.error_order_tradeNo_fail);
				}
			}else {
				UItools.showToastShortDuration(QrcodeGeneratedActivity.this, R.string.temporaray_pay_order_amount_zero);
			}
	    }
	    
	    @Override
	    public void onFail(AppException error) {
	    	// Passes the callback status, plus a message taken from the error with
	    	// error_order_tradeNo_fail as the fallback text, to DataTools.convertErrorDescription.
	    	DataTools.convertErrorDescription(this.getStatus(), this.getMessage(error, QrcodeGeneratedActivity.this.getString(R.string.error_order_tradeNo_fail)), QrcodeGeneratedActivity.this);
	    }

	    @Override
	    public void onStart() {
	    	super.onStart();
	    	UItools.showDialogLoading(QrcodeGeneratedActivity.this);
	    }
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	/**
	 * Back simply finishes this screen.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
}
