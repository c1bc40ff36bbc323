/*
 * Runs the guest pass screen: a resident fills in the guest's name, gender, phone (typed or picked
 * from contacts), visit date, an optional car plate and a one-time or same-day authorization, then
 * submits it. Submitting checks the plate, sends the form as query parameters plus an optional
 * multipart image on a background task, and on success fills a popup with a QR code and up to two
 * passwords. The popup can be captured as a bitmap and handed to the app's share listener. The
 * radio listeners keep gender and authorizationType current, and the view fields are all bound in
 * init, so onCreateView must run before any click handler.
 */
package net.brilator.greatwall.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.multipart.HttpMultipartMode;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.FileBody;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import net.brilator.greatwall.R;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.constant.AppManager;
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

/**
 * 访客授权以及管理
 * 
 */
public class GuestAuthorizedFragment extends Fragment{

	/**
	 * Lives in the popup, not the fragment layout; set from guestQrCode on each successful
	 * response.
	 */
	ImageView mQRCodeImage;
	/**
	 * Created on the first getDate call and reused for later ones.
	 */
	DatePickerDialog mDatePickerDialog;

	HttpHelper mHttpHelper;
	SlideSwitch mSlideCar;
	/**
	 * Views of the popup's content, bound by iniDialogUI; the door and light lines get the first
	 * and second vistorPwd entries.
	 */
	TextView tv_communityName, tv_door_max_pwd_title, tv_door_max_pwd,tv_light_pwd_title, tv_light_pwd;
	EditText mEditGuestCar;
	// 性别
	int gender;
	// 授权类型（1：一次，0：当天）
	int authorizationType = 1;
	Button btn_lightControl, btn_guest;
	TextView tv_customer_name, tv_visit_time;

	/**
	 * Built once in iniDialogUI; showPopupWindow does nothing while it is null or already showing.
	 */
	PopupWindow popupWindow;
	/**
	 * Handed back to HttpHelper.initRequestParams on every submit, and whatever it returns is
	 * filled and executed.
	 */
	RequestParams params;
	JSONObject mParam;
	/**
	 * Built on the first submit and executed again for later ones; its callbacks read the
	 * fragment's fields when they run, so they always see the current views and form values.
	 */
	AsyncTaskUtils<String, RequestParams> mAsyncTaskUtils;
	
	ImageView iv_send;
	FragmentActivity me;
	View v;
	RecordPreferences mRecordPreferences;

	/**
	 * Half the screen width in pixels, used for both sides of the QR bitmap; a 1081 px wide screen
	 * gives (int) 540.5 = 540.
	 */
	private int qrcodeWidth;
	String commId, userTelephone, commName;
	TextView tv_community_name, tv_visiting_time;
	RadioGroup mRadioGender, mRadioAuthorized;
	ImageView im_telephone;
	EditText et_guest_name, et_guest_phone;
	CoolNumberKeyboard mKeyboard;
	
	/**
	 * photoPath and guestUrl decide whether the background task compresses and attaches an image.
	 */
	String guestUrl,photoPath,guestPhone,guestNumber,qrcodePath;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// init looks every form view up through v, so the inflate has to happen before init runs.
		v = inflater.inflate(R.layout.fragment_guest, container, false);
		me = getActivity();
		init();
		return v;
	}

	private void init() {
		mRecordPreferences = RecordPreferences.getInstance(me);
		// 获取屏幕的宽度，用于生成二维码的大小
		DisplayMetrics dm = new DisplayMetrics();
		FragmentActivity wm = me;
		wm.getWindowManager().getDefaultDisplay().getMetrics(dm);

		// 将宽度设置为二维码实际大小
		qrcodeWidth = (int) (dm.widthPixels / 2.0);
		// Read once per view creation; a preference change made later is not seen until the view
		// is created again.
		commId = mRecordPreferences.getSharedValue("commID");
		userTelephone = mRecordPreferences.getSharedValue("user_phone");
		commName = mRecordPreferences.getSharedValue("commName");

		mHttpHelper = HttpHelper.getInstance(me);

		btn_lightControl = (Button) v.findViewById(R.id.btn_lightControl);
		btn_guest = (Button) v.findViewById(R.id.btn_guest);
		tv_community_name = (TextView) v.findViewById(R.id.tv_community_name);
		et_guest_name = (EditText) v.findViewById(R.id.et_guest_name);
		mRadioGender = (RadioGroup) v.findViewById(R.id.rgp_gender);
		// The default is checked before the listener is set, so no callback fires; gender keeps
		// its initial 0, which matches male.
		mRadioGender.check(R.id.rdb_male);
		mRadioGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rdb_male) {
					gender = 0;
				} else if (checkedId == R.id.rdb_female) {
					gender = 1;
				}
			}
		});
		
		im_telephone = (ImageView) v.findViewById(R.id.im_telephone);
		mRadioAuthorized = (RadioGroup) v.findViewById(R.id.rgp_authorized);
		// As with gender, no callback fires here; authorizationType's initial 1 matches the
		// one-time button.
		mRadioAuthorized.check(R.id.rdb_one_time);
		mRadioAuthorized.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rdb_one_time) {
					authorizationType = 1;
				} else if (checkedId == R.id.rdb_one_day) {
					authorizationType = 0;
				}
			}
		});
		tv_visiting_time = (TextView) v.findViewById(R.id.tv_visiting_time);
		et_guest_phone = (EditText) v.findViewById(R.id.et_guest_phone);
		mSlideCar = (SlideSwitch) v.findViewById(R.id.slideBtn);
		mEditGuestCar = (EditText) v.findViewById(R.id.et_guest_car);
		// Only the switch state decides whether a plate is required and whether it is sent; see
		// checkParams and createAuthorizedPassport.
		mSlideCar.setSlideListener(new SlideSwitch.SlideListener() {
			
			@Override
			public void onSlide(View v, boolean isOpen) {
				// Turning the switch off disables the field and clears the hint but keeps any
				// plate already typed; that text is not sent while the switch is off.
				mEditGuestCar.setEnabled(isOpen);
				if (isOpen) {
					mEditGuestCar.setHint(R.string.guest_car_input_hint);
				} else {
					mEditGuestCar.setHint("");
				}
			}
		});
		// The keyboard's chosen string replaces the whole plate text rather than appending to it.
		mKeyboard = new CoolNumberKeyboard(me, true, new OnChoiceListener<String>() {
			@Override
			public void onChoice(String choice) {
				mEditGuestCar.setText(choice);
			}
		});

		// One shared listener serves all five views and branches on the clicked view's id.
		btn_lightControl.setOnClickListener(listener);
		btn_guest.setOnClickListener(listener);
		tv_visiting_time.setOnClickListener(listener);
		im_telephone.setOnClickListener(listener);
		mEditGuestCar.setOnClickListener(listener);

		tv_community_name.setText(commName);
		// Defaults the visit date to today; the dashes in this text are stripped before it is
		// sent.
		tv_visiting_time.setText(DateTimeUtils.calendarToDateStr(Calendar.getInstance()));

		// The popup is built here, so it already exists when a response handler calls
		// showPopupWindow.
		iniDialogUI();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// 从通讯录选择联系人返回
		if( requestCode == 101 && data != null){
			// Entered for request code 101 whenever data comes back; the contact uri is resolved
			// to a number and passed through JudgmentLegal.filterTel before filling the phone
			// field.
			Uri uri = data.getData();
			String phoneStr = Toolkit.getContactPhone(me, uri);
			phoneStr = JudgmentLegal.filterTel(phoneStr);
			et_guest_phone.setText(phoneStr);
		}
	}

	/**
	 * The picker's callback dismisses itself and writes the chosen text into tv_visiting_time,
	 * which is the value both request builders read.
	 */
	public void getDate() {
		if (mDatePickerDialog == null) {
			mDatePickerDialog = new DatePickerDialog(me, new DateCallback() {

				@Override
				public void onChoice(String time) {
					if (mDatePickerDialog != null)
						mDatePickerDialog.dismiss();
					tv_visiting_time.setText(time);
				}
			});
		}
		mDatePickerDialog.show();
	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.btn_lightControl) {
				// The submit button; the pass is only built if checkParams lets it through.
				checkParams();
			} else if (id == R.id.btn_guest) {
				Intent intent = new Intent();
				intent.setClass(me, MyVistorRecordListActivity.class);
				intent.putExtra("userTelephone",userTelephone);
				startActivity(intent);
			} else if (id == R.id.im_telephone) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_PICK);
				intent.setData(ContactsContract.Contacts.CONTENT_URI);
				// Request code 101 must match the check in onActivityResult, or the picked contact
				// is ignored.
				startActivityForResult(intent, 101);
			} else if (id == R.id.tv_visiting_time) {
				getDate();
			} else if (id == R.id.et_guest_car) {
				// Opens the custom plate keyboard over the activity's root view, seeded with the
				// current plate text.
				mKeyboard.showKeyBoard(me.getWindow().getDecorView().getRootView(),
						mEditGuestCar.getText().toString());
			}
			
		}
	};

	public void iniDialogUI() {
		// Inflated with no parent because the view becomes the popup's content.
		View contentView = me.getLayoutInflater().inflate(R.layout.activity_visitor_diglog, null);
		LinearLayout ll_qr = (LinearLayout) contentView.findViewById(R.id.ll_qr);
		popupWindow = AlertDialog.createCustomPopupWindow(contentView );
		
		tv_communityName = (TextView) contentView.findViewById(R.id.tv_communityName);

		tv_door_max_pwd_title = (TextView) contentView.findViewById(R.id.tv_door_max_pwd_title);
		tv_door_max_pwd = (TextView) contentView.findViewById(R.id.tv_door_max_pwd);
		tv_light_pwd_title = (TextView) contentView.findViewById(R.id.tv_light_pwd_title);
		tv_light_pwd = (TextView) contentView.findViewById(R.id.tv_light_pwd);

		mQRCodeImage = (ImageView) contentView.findViewById(R.id.iv_qrcode);
		tv_customer_name = (TextView) contentView.findViewById(R.id.tv_customer_name);
		tv_visit_time = (TextView) contentView.findViewById(R.id.tv_visit_time);

		iv_send = (ImageView) contentView.findViewById(R.id.iv_send);
		iv_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				// The dismiss comes first, then ll_qr is drawn into a bitmap with whatever the
				// last successful response put in it; a null bitmap shares nothing.
				Bitmap bitmap = ImageUtils.getViewBitmap(ll_qr);
				if (null != bitmap) {
					Map<String, Object> paramsMap = new HashMap<String, Object>();
					paramsMap.put("prineroImage", bitmap);
					// The image goes to the app-wide share listener under the key prineroImage,
					// with mode 2.
					AppManager.getAppManager().getShareListener().prineroShare(getActivity(), 2, paramsMap);
				}
			}
		});

	}

	private void showPopupWindow() {
		// 显示窗口
		if (null != popupWindow && !popupWindow.isShowing()) {
			// The isShowing check keeps a second response from showing the same window again.
			popupWindow.showAtLocation(tv_communityName, Gravity.CENTER_VERTICAL, 0, 0); // 设置layout在PopupWindow中显示的位置
		}
	}

	/**
	 * Builds a JSON body from the same form fields and posts it through doPost. Unlike
	 * createAuthorizedPassport, it keeps the plate when the switch is off and keeps the dashes in
	 * the date; mParam is reused and its keys are overwritten on each call.
	 */
	public void request() {
		// 添加参数
		String guestName = et_guest_name.getText().toString();
		String guestPhone = et_guest_phone.getText().toString();
		String plateNumber = mEditGuestCar.getText().toString();
		String visitDate = tv_visiting_time.getText().toString();
		try {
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

		HttpHelper http = HttpHelper.getInstance(me);
		http.doPost(URLManager.RequestUrl.AddGuestInfoNew, mParam, new HttpRequestCallBack<String>() {

			@Override
			public void onSuccess(String t) throws Exception {
				if( TextUtils.isEmpty(t) ){
					return;
				}
				JSONObject jsonObject = new JSONObject(t);
				JSONArray array = null;
				if (jsonObject.has("data")) {
					array = jsonObject.getJSONArray("data");
				}
				jsonObject = new JSONObject(array.getString(0));

			}

			@Override
			public void onFail(AppException error) {
				
				// Status and message go to DataTools.convertErrorDescription, which decides what
				// the user sees.
				String status = getStatus();
				String strMsg = getMessage(error, "登录失败，请重试");
				DataTools.convertErrorDescription(status, strMsg, me);
				
			}

			@Override
			public void onStart() {
				UItools.showDialogLoading(me, "正在登陆，请稍后");
			}
		});

	}

	/**
	 * 开启车辆时校验车牌号，然后生成访客通行证
	 */
	private void checkParams() {
		
		// A plate is required only while the car switch is on; an empty one shows a toast and
		// nothing is sent.
		if( mSlideCar.isOpen() ){
			if( TextUtils.isEmpty(mEditGuestCar.getText()) ){
				Toast.makeText(me, getString(R.string.lock_authorized_platenumber_is_null), Toast.LENGTH_LONG).show();
				return;
			}
		}
		
		createAuthorizedPassport();
	}

	// 个人门禁开锁密码接口
	private void createAuthorizedPassport() {
		String guestName = et_guest_name.getText().toString();
		String guestPhone = et_guest_phone.getText().toString();
		String plateNumber = mEditGuestCar.getText().toString();
		String visitDate = tv_visiting_time.getText().toString();

		// With the switch off, the plate is sent empty even if text is still in the field.
		if (!mSlideCar.isOpen()) {
			plateNumber = "";
		}

		params = HttpHelper.initRequestParams(params);
		params.addQueryStringParameter("guestName", guestName);
		params.addQueryStringParameter("gender", gender + "");
		params.addQueryStringParameter("memberNumber", "");
		params.addQueryStringParameter("guestPhone", guestPhone);
		params.addQueryStringParameter("commId", commId);
		params.addQueryStringParameter("plateNumber", plateNumber);
		params.addQueryStringParameter("authorizationType", authorizationType + "");
		// The server receives the date without separators, for example YYYY-MM-DD becomes
		// YYYYMMDD.
		params.addQueryStringParameter("visitDate", visitDate.replaceAll("-", ""));
		params.addQueryStringParameter("passport", "00");
		params.addQueryStringParameter("platformType", "11");
		params.addQueryStringParameter("userTelephone", userTelephone);

		// Built once; later submissions execute the same instance with the freshly filled params.
		if (mAsyncTaskUtils == null) {
			mAsyncTaskUtils = new AsyncTaskUtils<String, RequestParams>() {

				@Override
				public String doInBackground(RequestParams param) throws Exception {
					// A strict-mode multipart entity with UTF-8 that carries the optional image
					// part.
					MultipartEntity entity = new MultipartEntity(HttpMultipartMode.STRICT, null, Charset.forName("UTF-8"));
					String path = "aaa/1.txt";
					if( !TextUtils.isEmpty(photoPath) ){
						// A photo already under guestUrl is used as is; otherwise a compressed
						// copy is written to guestUrl plus the file's name, and if compression
						// returns an empty path the original photo is attached instead.
						if( !photoPath.startsWith(guestUrl) ){
							path = ImageUtils.compressNative(photoPath, guestUrl+FileTools.getFileName(photoPath));
						}
						if( TextUtils.isEmpty(path) ){
							path = photoPath;
						}
						entity.addPart("image", new FileBody(new File(path)));
					}
					
					if( !"".equals(path) )
						param.setBodyEntity(entity);
					// Runs on the background thread, so the blocking sendSyncPost is allowed here.
					return mHttpHelper.sendSyncPost(URLManager.RequestUrl.AddGuestInfoNew, params);
				}

				@Override
				public void onFail(Exception e) {
					Toast.makeText(me, getString(R.string.error_load_fail), Toast.LENGTH_LONG).show();
				}

				@Override
				public void onSuccess(String user) throws Exception {
					// The popup is filled and shown only when the response has a data object; a
					// response without it changes nothing on screen.
					JSONObject result = new JSONObject(user);
					if (result.has("data")) {
						JSONObject dataObj = result.getJSONObject("data");
						
						if (dataObj.has("guestQrCode")) {
							Bitmap qrImage = ImageUtils.createQRImage(dataObj.getString("guestQrCode"),
									qrcodeWidth, qrcodeWidth,Constant.backColor,Constant.foreColor);
							mQRCodeImage.setImageBitmap(qrImage);
						}
						if( dataObj.has("vistorPwd")){
							JSONArray passportArray = dataObj.getJSONArray("vistorPwd");
							int length = passportArray.length();
							int space = getResources().getDimensionPixelSize(R.dimen.dimen_15);
							LinearLayout.LayoutParams lyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							// At most two entries are read: the first fills the door password line
							// and the second fills the light password line, so the server order of
							// vistorPwd decides which text each lands in.
							for (int i = 0; i < 2 && i < length; i++) {
								JSONObject obj = passportArray.getJSONObject(i);
								
								// Only entries that have gate_pwd are shown, as desc:pwd;
								// gate_desc Door with gate_pwd 1234 gives Door:1234, and a missing
								// gate_desc gives :1234.
								if( obj.has("gate_pwd") && i == 0 ){
									String desc = ""; 
									String pwd = "";
									if( obj.has("gate_desc"))
										desc = obj.getString("gate_desc");
									if( obj.has("gate_pwd"))
										pwd = obj.getString("gate_pwd");
									
									tv_door_max_pwd.setText(desc+":"+pwd);
								}
								
								if( obj.has("gate_pwd") && i == 1){
									String desc = ""; 
									String pwd = "";
									if( obj.has("gate_desc"))
										desc = obj.getString("gate_desc");
									if( obj.has("gate_pwd"))
										pwd = obj.getString("gate_pwd");
									
									tv_light_pwd.setText(desc+":"+pwd);
								}
							}
						}
						// The labels are copied from the form when the response arrives, so edits
						// made while the request was in flight show up in the popup.
						tv_customer_name.setText(et_guest_name.getText());
						tv_visit_time.setText(tv_visiting_time.getText());
						tv_communityName.setText(tv_community_name.getText());
						// Shows the popup on top of the result, with the QR code and any passwords
						// already set.
						showPopupWindow();
					}
				}
				@Override
				public void onStart() {
					super.onStart();
					// Puts up the shared loading dialog before the background work starts.
					UItools.showDialogLoading(me);
				}
			};
		}
		mAsyncTaskUtils.execute(params);
	}

	protected int getScreenWidth() {
		return 0;
	}
}
