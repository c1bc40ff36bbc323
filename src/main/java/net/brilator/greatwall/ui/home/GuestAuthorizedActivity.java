/*
 * Lets a resident authorize a visitor. onCreate reads the community id, community name and the
 * user's phone from stored preferences and wires the form; it also builds the result popup once
 * through iniDialogUI. Tapping the submit button runs checkParams, then createAuthorizedPassport,
 * which sends the form as query parameters in a background multipart post. On success, the handler
 * fills the popup with a QR code, up to two passwords and the entered details, then shows it. From
 * the popup, the QR area can be saved as an image and shared; request() posts a JSON version of
 * the same fields through HttpHelper.doPost instead.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.multipart.HttpMultipartMode;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.FileBody;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Calendar;

import net.brilator.greatwall.R;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.constant.Constant;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.tools.AlertDialog;
import net.brilator.greatwall.tools.AsyncTaskUtils;
import net.brilator.greatwall.tools.CoolNumberKeyboard;
import net.brilator.greatwall.tools.DateCallback;
import net.brilator.greatwall.tools.DatePickerDialog;
import net.brilator.greatwall.tools.DateTimeUtils;
import net.brilator.greatwall.tools.FileTools;
import net.brilator.greatwall.tools.ImageUtils;
import net.brilator.greatwall.tools.JudgmentLegal;
import net.brilator.greatwall.tools.OnChoiceListener;
import net.brilator.greatwall.tools.SlideSwitch;
import net.brilator.greatwall.tools.Toolkit;
import net.brilator.greatwall.tools.UItools;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuestAuthorizedActivity extends Activity {
	static String TAG = GuestAuthorizedActivity.class.getCanonicalName();
	private int qrcodeWidth;
	EditText et_guest_name, et_guest_phone;
	EditText mEditGuestCar;
	Button btn_lightControl;
	String userTelephone, commId,photoPath, commName,qrcodePath;
	TextView tv_title, tv_title_back, tv_title_right, tv_visiting_time,
			tv_community_name;
	ImageView im_title_right, im_telephone;
	TextView tv_door_max_pwd_title, tv_door_max_pwd, tv_light_pwd_title,
			tv_light_pwd, tv_visit_time, tv_customer_name, tv_communityName;
	GuestAuthorizedActivity me;
	HttpHelper mHttpHelper;
	int gender;// 1-female;0-male
	String guestUrl, guestPhone, guestNumber;
	RadioGroup mRadioGender;
	ImageView mQRCodeImage;
	SlideSwitch mSlideCar;
	RecordPreferences mRecordPreferences;
	CoolNumberKeyboard mKeyboard;
	DatePickerDialog mDatePickerDialog;
	JSONObject mParam;
	ImageView iv_send;

	// 授权类型：0-单天授权；1-一次性授权
	int authorizationType = 1;
	PopupWindow popupWindow;
	RadioGroup mRadioAuthorized;
	RequestParams params;
	AsyncTaskUtils<String, RequestParams> mAsyncTaskUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guest_authorized);
		me = this;
		mRecordPreferences = RecordPreferences.getInstance(this);
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		// The QR bitmap is drawn as a square half the screen width, so a 1080 px wide display
		// gives 540 px per side.
		qrcodeWidth = (int) (mDisplayMetrics.widthPixels / 2.0);
		commId = mRecordPreferences.getSharedValue("commID");
		userTelephone = mRecordPreferences.getSharedValue("user_phone");
		commName = mRecordPreferences.getSharedValue("commName");
		mHttpHelper = HttpHelper.getInstance(me);

		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		tv_title_right = (TextView) findViewById(R.id.tv_title_right);
		btn_lightControl = (Button) findViewById(R.id.btn_lightControl);
		im_title_right = (ImageView) findViewById(R.id.im_title_right);
		im_title_right = (ImageView) findViewById(R.id.im_title_right);
		tv_community_name = (TextView) findViewById(R.id.tv_community_name);
		et_guest_name = (EditText) findViewById(R.id.et_guest_name);
		mRadioGender = (RadioGroup) findViewById(R.id.rgp_gender);
		// Checking male here matches the field's default of 0, because the listener only fires on
		// later changes and would otherwise leave gender unset relative to the UI.
		mRadioGender.check(R.id.rdb_male);
		mRadioGender
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// 1-female;0-male
						if (checkedId == R.id.rdb_male) {
							gender = 0;
						} else if (checkedId == R.id.rdb_female) {
							gender = 1;
						}
					}
				});
		im_telephone = (ImageView) findViewById(R.id.im_telephone);

		mRadioAuthorized = (RadioGroup) findViewById(R.id.rgp_authorized);
		// One-time is preselected so the UI agrees with authorizationType's initial value of 1;
		// the listener below only updates it when the user switches.
		mRadioAuthorized.check(R.id.rdb_one_time);
		mRadioAuthorized
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// 0-单天授权；1-一次性授权
						if (checkedId == R.id.rdb_one_time) {
							authorizationType = 1;
						} else if (checkedId == R.id.rdb_one_day) {
							authorizationType = 0;
						}
					}
				});

		tv_visiting_time = (TextView) findViewById(R.id.tv_visiting_time);
		et_guest_phone = (EditText) findViewById(R.id.et_guest_phone);
		mSlideCar = (SlideSwitch) findViewById(R.id.slideBtn);
		mEditGuestCar = (EditText) findViewById(R.id.et_guest_car);
		tv_title.setText(getString(R.string.guest_authorized));
		Drawable drawable = getResources().getDrawable(R.drawable.btn_sqjl);
		im_title_right.setVisibility(View.VISIBLE);
		im_title_right.setImageDrawable(drawable);

		mSlideCar.setSlideListener(new SlideSwitch.SlideListener() {

			@Override
			public void onSlide(View view, boolean isOpen) {
				// The plate field is only editable while the switch is open, and its hint is
				// cleared when closed so the disabled field looks empty.
				mEditGuestCar.setEnabled(isOpen);
				if (isOpen) {
					mEditGuestCar.setHint(R.string.guest_car_input_hint);
				} else {
					mEditGuestCar.setHint("");

				}

			}
		});

		// Whatever the custom keyboard returns replaces the whole plate text rather than appending
		// to it.
		mKeyboard = new CoolNumberKeyboard(this, true,
				new OnChoiceListener<String>() {

					@Override
					public void onChoice(String choice) {
						mEditGuestCar.setText(choice);

					}
				});

		btn_lightControl.setOnClickListener(listener);
		tv_title_back.setOnClickListener(listener);
		im_title_right.setOnClickListener(listener);
		tv_visiting_time.setOnClickListener(listener);
		im_telephone.setOnClickListener(listener);
		mEditGuestCar.setOnClickListener(listener);
		tv_community_name.setText(commName);
		tv_visiting_time.setText(DateTimeUtils.calendarToDateStr(Calendar
				.getInstance()));
		iniDialogUI();
	}

	// 选择联系人回调数据处理
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored before data is touched, so data.getData() below
		// is only reached on RESULT_OK.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {

		// 101 is the request code passed to UItools.startContacts in the click listener (1 + 100),
		// so the two must stay equal.
		case 101: // 通讯录
			Uri uriContact = data.getData();
			String contactPhone = Toolkit.getContactPhone(this, uriContact);
			// The raw contact number is passed through JudgmentLegal.filterTel before it fills the
			// phone field.
			String filterTel = JudgmentLegal.filterTel(contactPhone);
			et_guest_phone.setText(filterTel);
			break;
		}
	}

	protected int getScreenWidth() {
		return 0;
	}

	/**
	 * One shared listener handles every clickable view registered in onCreate, dispatching on the
	 * view id.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			int id = view.getId();
			if (id == R.id.btn_lightControl) {
				checkParams();

			} else if (id == R.id.tv_title_back) {
				me.finish();
			} else if (id == R.id.im_title_right) {
				Intent in = new Intent();
				in.setClass(me, MyVistorRecordListActivity.class);
				// The record list receives the current user's phone so it can show that user's
				// visitor records.
				in.putExtra("userTelephone", userTelephone);
				me.startActivity(in);
			} else if (id == R.id.im_telephone) {
				UItools.startContacts(me, 1 + 100);
			} else if (id == R.id.tv_visiting_time) {
				getDate();

			} else if (id == R.id.et_guest_car) {
				// The keyboard is anchored to the window's root view and seeded with the current
				// plate text so editing continues from it.
				mKeyboard.showKeyBoard(
						getWindow().getDecorView().getRootView(),
						mEditGuestCar.getText().toString());

			}

		}
	};

	public void getDate() {
		// The date picker is built on first use and reused afterwards; its callback closes it and
		// writes the chosen date into the visiting-time field, which request and
		// createAuthorizedPassport later read.
		if (null == mDatePickerDialog) {
			mDatePickerDialog = new DatePickerDialog(me, new DateCallback() {

				@Override
				public void onChoice(String date) {
					if (null != mDatePickerDialog) {
						mDatePickerDialog.dismiss();
					}
					tv_visiting_time.setText(date);
				}

			});
		}
		mDatePickerDialog.show();

	}

	public void iniDialogUI() {
		// The popup layout is inflated once, and its views are kept in fields so the success
		// handler can fill them before each display.
		View view = getLayoutInflater().inflate(
				R.layout.activity_visitor_diglog, null);
		// Kept final so the send handler can capture this container and render it as the image to
		// share.
		final LinearLayout ll_qr = (LinearLayout) view
				.findViewById(R.id.ll_qr);
		popupWindow = AlertDialog.createCustomPopupWindow(view);
		tv_communityName = (TextView) view.findViewById(R.id.tv_communityName);
		tv_door_max_pwd_title = (TextView) view
				.findViewById(R.id.tv_door_max_pwd_title);
		tv_door_max_pwd = (TextView) view.findViewById(R.id.tv_door_max_pwd);
		tv_light_pwd_title = (TextView) view
				.findViewById(R.id.tv_light_pwd_title);
		tv_light_pwd = (TextView) view.findViewById(R.id.tv_light_pwd);
		mQRCodeImage = (ImageView) view.findViewById(R.id.iv_qrcode);

		tv_customer_name = (TextView) view.findViewById(R.id.tv_customer_name);
		tv_visit_time = (TextView) view.findViewById(R.id.tv_visit_time);

		iv_send = (ImageView) view.findViewById(R.id.iv_send);
		iv_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				// The QR area is drawn to a bitmap and saved under a fixed name in the qrcode/
				// cache folder, so each share overwrites the previous file before it is handed to
				// UItools.SharePhoto.
				Bitmap viewBitmap = ImageUtils.getViewBitmap(ll_qr);
				qrcodePath = FileTools.getCacheFileDir2("qrcode/")
						+ "qrcode.jpg";
				FileTools.saveSourcePhoto(viewBitmap, qrcodePath);
				UItools.SharePhoto(me, qrcodePath);
			}
		});
	}

	private void showPopupWindow() {

		// The isShowing check stops a second success from re-showing an already visible popup; it
		// drops down below the title bar.
		if (popupWindow != null && !popupWindow.isShowing()) {
			popupWindow.showAsDropDown(tv_title);
		}
	}

	public void request() {
		final String guestName = et_guest_name.getText().toString();
		final String guestPhone = et_guest_phone.getText().toString();
		final String plateNumber = mEditGuestCar.getText().toString();

		final String visitDate = tv_visiting_time.getText().toString();

		try {
			// The same JSONObject is reused across calls; put replaces existing keys, so each call
			// sends the current form values. Any exception from put is swallowed and the post
			// proceeds.
			if (mParam == null) {
				mParam = new JSONObject();
			}
			mParam.put("guestName", guestName);
			mParam.put("gender", gender);
			mParam.put("guestPhone", guestPhone);
			mParam.put("commId", commId);
			mParam.put("plateNumber", plateNumber);
			mParam.put("authorizationType", authorizationType);
			mParam.put("visitDate", visitDate);
			mParam.put("userTelephone", userTelephone);

		} catch (Exception e) {
		}

		HttpHelper.getInstance(me).doPost(URLManager.RequestUrl.AddGuestInfoNew, mParam,
				new HttpRequestCallBack<String>() {
					@Override
					public void onSuccess(String result) throws Exception {
						// An empty response is treated as nothing to do, and parsing is skipped.
						if (TextUtils.isEmpty(result)) {
							return;
						}
						JSONObject jsonObject = new JSONObject(result);
						JSONArray dataArray = null;
						if (jsonObject.has("data")) {
							dataArray = jsonObject.getJSONArray("data");
						}
						new JSONObject(dataArray.getString(0));
						String mResult = jsonObject.getString("result");
						Log.i(TAG, mResult);

					}

					@Override
					public void onFail(AppException error) {
						// Failures are turned into a user-facing message by DataTools, with the
						// given text as fallback.
						DataTools.convertErrorDescription(getStatus(),
								getMessage(error, "登录失败，请重试"), me);

					}

					@Override
					public void onStart() {
						UItools.showDialogLoading(me, "正在登陆，请稍后");

					}
				});

	}

	private void checkParams() {
		// A plate number is only required when the car switch is open; with it closed the form is
		// submitted without checking the plate field.
		if (mSlideCar.isOpen()) {
			if(TextUtils.isEmpty(mEditGuestCar.getText())){
				
				Toast.makeText(me, getString(R.string.lock_authorized_platenumber_is_null), Toast.LENGTH_LONG).show();
			}else{
				
				createAuthorizedPassport();
			}
			
		}else{
			createAuthorizedPassport();
		}
	}

	private void createAuthorizedPassport() {
		final String guestName = et_guest_name.getText().toString();
		final String guestPhone = et_guest_phone.getText().toString();
		// With the switch closed an empty plate is sent even if text remains in the field, so
		// stale input never reaches the server.
		final String plateNumber = mSlideCar.isOpen() ? mEditGuestCar.getText().toString() : "";
		final String visitDate = tv_visiting_time.getText().toString();
		params = HttpHelper.initRequestParams(params);
		params.addQueryStringParameter("guestName", guestName);
		params.addQueryStringParameter("gender", gender + "");// 1-female;0-male
		params.addQueryStringParameter("memberNumber", "");
		params.addQueryStringParameter("guestPhone", guestPhone);
		params.addQueryStringParameter("commId", commId);
		params.addQueryStringParameter("plateNumber", plateNumber);
		params.addQueryStringParameter("authorizationType",
				authorizationType + "");
		// Every hyphen is stripped from the displayed date, so the server receives the date digits
		// without separators.
		params.addQueryStringParameter("visitDate",
				visitDate.replaceAll("-", ""));
		// Both values are fixed constants sent with every request, independent of the form.
		params.addQueryStringParameter("passport", "00");
		params.addQueryStringParameter("platformType", "11");
		params.addQueryStringParameter("userTelephone", userTelephone);

		// The task object is created on the first submit and reused by later submits; only the
		// params passed to execute change.
		if (mAsyncTaskUtils == null) {
			mAsyncTaskUtils = new AsyncTaskUtils<String, RequestParams>() {

				@Override
				public String doInBackground(RequestParams params) throws Exception {

					MultipartEntity mpEntity = new MultipartEntity(
							HttpMultipartMode.STRICT, null,
							Charset.forName("UTF-8")); // 文件传输
					String url = "aaa/1.txt";
					// A photo is attached only when photoPath is set. If it is not already under
					// guestUrl, it is first compressed into guestUrl under the same file name. If
					// compression yields an empty path, the original file is sent instead.
					if (!TextUtils.isEmpty(photoPath)) {
						if (!photoPath.startsWith(guestUrl)) {
							url = ImageUtils.compressNative(photoPath,
									guestUrl + FileTools.getFileName(photoPath));
						}
						if (TextUtils.isEmpty(url)) {
							url = photoPath;
						}

						FileBody fileBody = new FileBody(new File(url));
						mpEntity.addPart("image", fileBody);
					}
					if (!"".equals(url)) {
						params.setBodyEntity(mpEntity);
					}

					// This reads the activity's params field rather than the method argument; both
					// are the same object because execute is called with that field.
					return mHttpHelper.sendSyncPost(
							URLManager.RequestUrl.AddGuestInfoNew, GuestAuthorizedActivity.this.params);
				}

				

				@Override
				public void onFail(Exception error) {
					Toast.makeText(me, getString(R.string.error_load_fail),
							Toast.LENGTH_LONG).show();
				}

				@Override
				public void onSuccess(String result) throws Exception {
					JSONObject jsonObject = new JSONObject(result);
					// All popup updates, including showing it, happen only when the response
					// contains a data object; otherwise success changes nothing visible.
					if (jsonObject.has("data")) {
						JSONObject dataObject = jsonObject.getJSONObject("data");
						// The server's QR payload is rendered locally at qrcodeWidth square using
						// the colors from Constant.
						if(dataObject.has("guestQrCode")){
							String guestQrCode = dataObject.getString("guestQrCode");
							mQRCodeImage.setImageBitmap(ImageUtils
									.createQRImage(guestQrCode, qrcodeWidth,
											qrcodeWidth, Constant.backColor,
											Constant.foreColor));
						}
						if (dataObject.has("vistorPwd")) {
							JSONArray vistorPwdArray = dataObject.getJSONArray("vistorPwd");
							int length = vistorPwdArray.length();

							int paddingSize = me.getResources().getDimensionPixelSize(R.dimen.dimen_15);
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.WRAP_CONTENT,
									LinearLayout.LayoutParams.WRAP_CONTENT);
							JSONObject pwd = null;
							 
							// entry 0: door password, entry 1: elevator password
							for (int i = 0; i < length && i < 2; i++) {
								pwd = vistorPwdArray.getJSONObject(i);
								if(pwd.has("gate_pwd") && i == 0){
									String desc = "";
									String pwdStr = "";
									if(pwd.has("gate_desc")){
										desc = pwd.getString("gate_desc");
									}
									if(pwd.has("gate_pwd")){
										pwdStr = pwd.getString("gate_pwd");
									}
									tv_door_max_pwd.setText(desc+":"+pwdStr);
								}
								
								if(pwd.has("gate_pwd") && i == 1){
									String desc = "";
									String pwdStr = "";
									
									if(pwd.has("gate_desc")){
										desc = pwd.getString("gate_desc");
									}
									if(pwd.has("gate_pwd")){
										pwdStr = pwd.getString("gate_pwd");
									}
									tv_light_pwd.setText(desc+":"+pwdStr);
								}
								
								

							}
						}

					
						// The popup repeats the guest name, visit date and community name as
						// currently shown in the form, so the shared image carries them.
						tv_customer_name.setText(et_guest_name.getText());
						tv_visit_time.setText(tv_visiting_time.getText());
						tv_communityName.setText(tv_community_name.getText());

						showPopupWindow();
					}

				}

				@Override
				public void onStart() {
					super.onStart();
					UItools.showDialogLoading(me);

				}
			};
		}
		// Runs the upload in the background; onStart shows the loading dialog before
		// doInBackground posts the params.
		mAsyncTaskUtils.execute(params);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back closes this screen directly with finish.
		finish();
	}
}
