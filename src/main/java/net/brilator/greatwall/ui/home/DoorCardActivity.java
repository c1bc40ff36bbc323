/*
 * Shows a door-access card screen and opens the door in two ways: by light control, where DoorLock
 * plays a flash code on a surface view, or by Bluetooth, where BluetoothSearchConnect looks for a
 * device using a stored code. onCreate binds the views and sets up DoorLock, the drag-and-tap
 * button and the listeners, then initData loads the stored codes, draws the QR images and arms
 * shake detection. The index field is shared by the Bluetooth callbacks: 0 before any attempt, 3
 * while one runs, 1 after success and 2 after a reported failure. myHandler carries DoorLock and
 * Bluetooth callbacks over to closing the light view or playing the error sound.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prinero.lifelib.smartentry.RxBus.RxBus;
import com.community.utils.BluetoothSearchConnect;
import com.community.utils.DoorLock;
import com.community.utils.OnDoorLockListener;
import com.prinero.lifelib.smartentry.util.CommonTextUtils;

import net.brilator.greatwall.R;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.constant.Constant;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.tools.AlertDialog;
import net.brilator.greatwall.tools.FileTools;
import net.brilator.greatwall.tools.ImageUtils;
import net.brilator.greatwall.tools.NetworkProber;
import net.brilator.greatwall.tools.ShakeListener;
import net.brilator.greatwall.tools.UItools;
import net.brilator.greatwall.tools.WaterWaveView;

import org.json.JSONException;
import org.json.JSONObject;

public class DoorCardActivity extends Activity implements MediaPlayer.OnCompletionListener {
	DoorCardActivity me;
	TextView tv_title_back;
	TextView tv_title;

	String TAG = "net.brilator.greatwall.DoorCardActivity";
	ImageView img_qrCode1;
	ImageView img_qrCode2;
	ImageView img_qrCode3;
	ImageView img_qrCode4;
	ImageView img_qrCode5;
	RelativeLayout lay_qrcode;
	private SurfaceView mSurfaceView;
	TextView tv_guest_authorized;
	TextView tv_light_open;
	LinearLayout ll_ligth;
	String lightValue;
	ImageView iv_des;
	WaterWaveView lay_water;
	ShakeListener mShakeListener = null;
	String gate_desc;
	String commId,commName;
	JSONObject mParam;
	String qRCode=null;
	String gate_flashcode=null;
	String userTelephone;
	private BluetoothAdapter bluetoothAdapter;
	private static final int REQUEST_ENABLE_BT = 3;
	private BluetoothSearchConnect bluetoothSearchConnect;
	String doorPassword=null;
	String gate_pwd=null;
	TextView tv_door_max,tv_light_operated;
	ImageView ble_open;
	private float mLastX, mLastY, mStartX, mStartY;
	private long mCurrentTime, mLastTime;
	private int screenHeight;
	private int screenWidth;
	private float startX;
	private float startY;
	private String bleContent = "";
	private int index=0;
	private  int qrcodeWidth;
	private  int qrCodeWidth;

	private DoorLock doorLock;
	/**
	 * Message 1 comes from DoorLock's onDate and resets the light-control view; message 2 comes
	 * from the Bluetooth onDeviceDate while an attempt is running, and hides the wave animation
	 * and plays the error sound.
	 */
	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				      colseDoor();
		                  break;
		}
			case 2: {
				lay_water.stop();
				lay_water.setVisibility(View.INVISIBLE);
					    errorMusic();
		              break;
		}
			}
			super.handleMessage(msg);
		}
	};
	
	private MediaPlayer mediaPlayer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_door_card);
		me = this;
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("门禁卡");
		Intent intent = getIntent();
		String scheme = intent.getScheme();
		// Links with the "prinero" scheme carry the ids as query parameters; otherwise they come as
		// intent extras.
		if (!CommonTextUtils.isEmpty(scheme) && scheme.equals("prinero")) {
			Uri uri = getIntent().getData();
			if(uri!=null){
				commId = uri.getQueryParameter("commId");
				userTelephone = uri.getQueryParameter("userTelephone");
			}	
		} else {
			commId = getIntent().getStringExtra("commId");
			userTelephone = getIntent().getStringExtra("userTelephone");
		}

		FileTools.getCacheFileDir2("lockMusic/");
		tv_guest_authorized = (TextView) DoorCardActivity.this
				.findViewById(R.id.tv_guest_authorized);
		ll_ligth = (LinearLayout) DoorCardActivity.this.findViewById(R.id.ll_ligth);
		iv_des = (ImageView) DoorCardActivity.this.findViewById(R.id.iv_des);
		img_qrCode1 = (ImageView) findViewById(R.id.img_qrCode1);
		img_qrCode2 = (ImageView) findViewById(R.id.img_qrCode2);
		img_qrCode3 = (ImageView) findViewById(R.id.img_qrCode3);
		img_qrCode4 = (ImageView) findViewById(R.id.img_qrCode4);
		img_qrCode5 = (ImageView) findViewById(R.id.img_qrCode5);
		lay_qrcode = (RelativeLayout) DoorCardActivity.this
				.findViewById(R.id.lay_qrcode);
		mSurfaceView = (SurfaceView) DoorCardActivity.this
				.findViewById(R.id.surface);
		lay_water=(WaterWaveView) DoorCardActivity.this.findViewById(R.id.lay_water);
		tv_light_open =(TextView) DoorCardActivity.this.findViewById(R.id.tv_light_open);
		tv_door_max =(TextView) DoorCardActivity.this.findViewById(R.id.tv_door_max);
		tv_light_operated =(TextView) DoorCardActivity.this.findViewById(R.id.tv_light_operated);
		ble_open=(ImageView) DoorCardActivity.this.findViewById(R.id.ble_open);
		// The centre QR view is a square 60% of the screen width, so a 1080 px wide screen gives
		// 648 by 648, centred in its parent.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int widthPixels = metrics.widthPixels;
		int res=(int) (widthPixels*0.6);
		RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(res,res);
		Params.addRule(RelativeLayout.CENTER_IN_PARENT);
		img_qrCode3.setLayoutParams(Params);

		// Only onDate acts here: it posts message 1 so that colseDoor runs through myHandler
		// rather than directly inside the lock callback.
		doorLock = DoorLock.getInstance(this, mSurfaceView, new OnDoorLockListener() {
			
			public void onDeviceSuccess(String message,String gateFlashcode) {
				
			}
			public void onDeviceDisconnected() {
			}
			public void onDate() {
				final Message msg=new Message();
				msg.what=1;
				myHandler.sendMessage(msg);	
			
			}
			@Override
			public void onDeviceDate() {
				
			}
			@Override
			public void onDeviceConnectedState(String message, String gate_pwd) {
				
			}	
		});
		tv_guest_authorized.setOnClickListener(listener);
		ll_ligth.setOnClickListener(listener);
		iv_des.setOnClickListener(listener);
		tv_title_back.setOnClickListener(listener);
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Bitmap sizes for the QR codes: on a 1080 px wide screen the centre code is 1080/2.5 =
		// 432 px and the other four are 1080/3.5 = 308 px.
		qrcodeWidth = (int)(dm.widthPixels/2.5);
		qrCodeWidth= (int)(dm.widthPixels/3.5);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
		// The Bluetooth button can be dragged, and a short tap starts a Bluetooth open, or first
		// asks the system to enable Bluetooth.
		ble_open.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					mStartX = event.getRawX();
					mStartY = event.getRawY();
					startX = event.getRawX();
					startY = event.getRawY();
					mLastTime = System.currentTimeMillis();
					break;
				case MotionEvent.ACTION_MOVE:
					// The offset is measured from the last accepted position, because mStartX and
					// mStartY only advance when a move stays inside the bounds.
					int x = (int) ((int) event.getRawX() - mStartX);
					int y = (int) ((int) event.getRawY() - mStartY);
					int l = ble_open.getLeft();
					int b = ble_open.getBottom();
					int t = ble_open.getTop();
					int r = ble_open.getRight();
					// A move is accepted only if the button stays on screen and its bottom stays
					// at least 80 px above the screen's bottom edge.
					if (t + y >= 0 && l + x >= 0 && r + x <= screenWidth
							&& b + y <= screenHeight - 80) {
						ble_open.layout(l + x, t + y, r + x, b + y);
						mStartX = event.getRawX();
						mStartY = event.getRawY();
					}
					break;
				case MotionEvent.ACTION_UP:
					mLastX = event.getRawX();
					mLastY = event.getRawY();
					mCurrentTime = System.currentTimeMillis();
					// A tap means release within 800 ms of touch-down and less than 10 px of
					// travel on each axis from the down point; anything else counts as a drag.
					if (mCurrentTime - mLastTime < 800) {
						if (Math.abs(startX - mLastX) < 10
								&& Math.abs(startY - mLastY) < 10) {
							bluetoothAdapter = BluetoothAdapter
									.getDefaultAdapter();
							// Devices without a Bluetooth adapter get no response to the tap.
							if (bluetoothAdapter == null) break;
							if (!bluetoothAdapter.isEnabled()) {
								Intent intent = new Intent(
										BluetoothAdapter.ACTION_REQUEST_ENABLE);
								startActivityForResult(intent,
										REQUEST_ENABLE_BT);
							} else {
								onBluetooth();

							}
						}
					}
					break;

				default:
					break;
				}

				// Returning true takes every event, so this view keeps getting MOVE and UP after
				// DOWN.
				return true;
			}

			
		});
		// initData replaces commId and userTelephone, read above from the link or extras, with the
		// values held in RecordPreferences.
		initData();
	}

	private void initData(){
		mRecordPreferences = RecordPreferences.getInstance(this);
		commId =mRecordPreferences.getSharedValue("commID");
		userTelephone = mRecordPreferences.getSharedValue("user_phone");
		commName =mRecordPreferences.getSharedValue("commName");
		qRCode=mRecordPreferences.getSharedValue("qrcode");
		gate_flashcode=mRecordPreferences.getSharedValue("gate_flashcode");			
		doorPassword=mRecordPreferences.getSharedValue("doorPassword");
		gate_pwd=mRecordPreferences.getSharedValue("gate_pwd");
		gate_desc=mRecordPreferences.getSharedValue("gate_desc");
		bleContent=mRecordPreferences.getSharedValue("bleContent");
		// The QR images are drawn only when a stored code exists; otherwise the image views keep
		// whatever the layout gives them.
		if(!TextUtils.isEmpty(qRCode)){
			
			img_qrCode1.setImageBitmap(ImageUtils.createQRImage(qRCode,qrCodeWidth,qrCodeWidth,Constant.backColor,Constant.foreColor));
			img_qrCode2.setImageBitmap(ImageUtils.createQRImage(qRCode,qrCodeWidth,qrCodeWidth,Constant.backColor,Constant.foreColor));
			img_qrCode3.setImageBitmap(ImageUtils.createQRImage(qRCode,qrcodeWidth,qrcodeWidth,Constant.backColor,Constant.foreColor));
			img_qrCode4.setImageBitmap(ImageUtils.createQRImage(qRCode,qrCodeWidth,qrCodeWidth,Constant.backColor,Constant.foreColor));
			img_qrCode5.setImageBitmap(ImageUtils.createQRImage(qRCode,qrCodeWidth,qrCodeWidth,Constant.backColor,Constant.foreColor));
			
		}
		tv_door_max.setText("动态密码："+doorPassword);
		tv_light_operated.setText("光控密码："+gate_pwd);
		// Shaking follows the same Bluetooth path as a tap on the button; shake detection is
		// stopped around the onBluetooth call and restarted afterward.
		mShakeListener=new ShakeListener(this);
		mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
			public void onShake() {
				bluetoothAdapter = BluetoothAdapter
						.getDefaultAdapter();
				if (bluetoothAdapter == null) return;
				if (!bluetoothAdapter.isEnabled()) {
					Intent intent = new Intent(
							BluetoothAdapter.ACTION_REQUEST_ENABLE);
					startActivityForResult(intent,
							REQUEST_ENABLE_BT);
				} else {
					mShakeListener.stop();
					onBluetooth();
					mShakeListener.start();
				}
						
			}
		});
	}
		
	
	RecordPreferences mRecordPreferences;

	/**
	 * The guest, light and description actions each stop and hide the wave animation first, so a
	 * running Bluetooth animation does not stay on screen.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			int id = view.getId();
			if (id == R.id.tv_title_back) {
				DoorCardActivity.this.finish();
			} else if (id == R.id.tv_title_right) {
			} else if (id == R.id.tv_guest_authorized) {
				lay_water.stop();
				lay_water.setVisibility(View.INVISIBLE);
				Intent intent = new Intent();
				intent.setClass(DoorCardActivity.this,
						GuestAuthorizedActivity.class);
				DoorCardActivity.this.startActivity(intent);
			} else if (id == R.id.ll_ligth) {
				lay_water.stop();
				lay_water.setVisibility(View.INVISIBLE);
				isCloseOpen();
			} else if (id == R.id.iv_des) {
				lay_water.stop();
				lay_water.setVisibility(View.INVISIBLE);
				showDialog();
			}
		}
	};

	/**
	 * Shows the description layout as a popup under the title; tapping its rl_des area closes it.
	 */
	public void showDialog() {
		LayoutInflater inflater = DoorCardActivity.this.getLayoutInflater();
		View layout = inflater.inflate(R.layout.activity_lingth_diglog, null);
		final PopupWindow popupWindow = AlertDialog
				.createCustomPopupWindow(layout);
		popupWindow.showAsDropDown(tv_title);
		RelativeLayout rl_des = (RelativeLayout) layout
				.findViewById(R.id.rl_des);
		rl_des.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
	}

	
	/**
	 * 光控卡
	 * 
	 */

	private void isCloseOpen(){
		// The button text holds the toggle state: if it reads the light_open string, the door is
		// opened, and any other text means light mode is on and is closed.
		lightValue=tv_light_open.getText().toString();
		if(lightValue.equals(getString(R.string.light_open))){
			if(gate_flashcode!=null&&!gate_flashcode.equals("")){
				// Starts the flash code on the surface view, passing 3000 to DoorLock, then swaps
				// the QR and password views for the surface and logs the opening to the server.
				doorLock.openDoor(gate_flashcode,3000);
				  tv_light_open.setText("关闭");
			         lay_qrcode.setVisibility(View.GONE);
			       tv_door_max.setVisibility(View.GONE);
		         tv_light_operated.setVisibility(View.GONE);
				          mSurfaceView.setVisibility(View.VISIBLE);
				          DoorCardActivity.this.saveRecordLingth();
			}else{
				Toast.makeText(DoorCardActivity.this, "光控码为空", Toast.LENGTH_SHORT).show();
			}
			
		}else{
			colseDoor();		
		}
		
	}
	
	

	/**
	 * 关闭门
	 */
	public void colseDoor() {
		
		// Stops DoorLock, brings back the QR and password views, and resets the label so that the
		// next tap opens again.
		doorLock.close();
		lay_qrcode.setVisibility(View.VISIBLE);
		tv_door_max.setVisibility(View.VISIBLE);
	   tv_light_operated.setVisibility(View.VISIBLE);
		mSurfaceView.setVisibility(View.GONE);
		tv_light_open.setText(getString(R.string.light_open));
		
	}
	
	/**
	 * 光控独立上传log
	 */
	public void saveRecordLingth() {
		// With no network the log is skipped and only a toast appears.
		if (!NetworkProber.isNetworkAvailable(me)) {
			UItools.showToast(this,
					this.getString(R.string.rechargeable_network), Toast.LENGTH_LONG);
			return;
		}
		try {
			// The same mParam object is reused on each call, and each key is overwritten with the
			// current field values.
			if (mParam == null) {
				mParam = new JSONObject();
			}
			mParam.put("gatePwd", gate_pwd);// 密码
			mParam.put("userTelephone",userTelephone);// 手机号码
			mParam.put("commId", commId);;// 小区Id
			mParam.put("gateDesc", gate_desc);// 描述
			mParam.put("gateFlashcode", gate_flashcode);// 光控码
		} catch (JSONException e) {
		}
		// The post's outcome is not used: success, failure and start all do nothing visible.
		try {
			HttpHelper.getInstance(this).doPost(
					URLManager.RequestUrl.RecordeFlashcode, mParam,
					new HttpRequestCallBack<String>() {
						public void onSuccess(String response) throws Exception {
							if(TextUtils.isEmpty(response))
								return;
						}

						@Override
						public void onFail(AppException exception) {

						}

						@Override
						public void onStart() {
						}
					});
		} catch (Exception e) {
		}
	}
	
	/**
	 * RxBus  消息总线，发布消息
	 */
	private void resultSuccess(){
		// Publishes a success result on the RxBus tag "doorMsg" with door type "gmt" and an empty
		// log; resultFail below sends the same shape with status "fail" and its message.
		com.alibaba.fastjson.JSONObject JsonMsg=new com.alibaba.fastjson.JSONObject();
		JsonMsg.put("doorType", "gmt");
		JsonMsg.put("doorStatus", "success");
		JsonMsg.put("doorLog", "");
		RxBus.getInstance().post(JsonMsg,"doorMsg");
	}
	/**
	 * 	RxBus  消息总线，发布消息
	 */
	private void resultFail(String msg){
		com.alibaba.fastjson.JSONObject JsonMsg=new com.alibaba.fastjson.JSONObject();
		JsonMsg.put("doorType", "gmt");
		JsonMsg.put("doorStatus", "fail");
		JsonMsg.put("doorLog", msg);
		RxBus.getInstance().post(JsonMsg,"doorMsg");
	}

	/**
	 * 申请打开蓝牙开门
	 */
	private void onBluetooth() {
		// A null or empty Bluetooth code stops the attempt and shows a toast.
		if (bleContent != null&& !bleContent.equals("")) {
			lay_water.start();
			lay_water.setVisibility(View.VISIBLE);
			// The search-connect object and its listener are made once and reused for later
			// attempts in this activity.
			if (bluetoothSearchConnect == null) {
				bluetoothSearchConnect = BluetoothSearchConnect.getInstance(this, new OnDoorLockListener() {
					@Override
					public void onDeviceSuccess(String message,
							String gate_pwd) {
						// Success sets index to 1, so any failure callbacks that follow for this
						// attempt are ignored.
						if (message.equals("success")) {
							index=1;
							lay_water.stop();
							lay_water.setVisibility(View.INVISIBLE);
							startMusic();
							resultSuccess();
						}else{
							// Failures matter only while index is 3; setting it to 2 makes sure
							// the sound, the RxBus failure and the toast happen at most once per
							// attempt.
							if(index==1||index==0||index==2){
								
							}else{
								lay_water.stop();
								lay_water.setVisibility(View.INVISIBLE);
								index=2;
								errorMusic();
								resultFail("开门失败蓝牙码错误");
								Toast.makeText(DoorCardActivity.this, "开门失败蓝牙码错误", Toast.LENGTH_SHORT).show();
							}
							
							
						}
					}

					@Override
					public void onDeviceDate() {
						// Sends message 2 only while an attempt is running, so the error
						// sound plays once per attempt.
						if(index!=3){
							
						}else{
							index=2;
							Message msg=new Message();
							msg.what=2;
							myHandler.sendMessage(msg);
						}
					
						
					}

					@Override
					public void onDeviceConnectedState(String message,String gate_pwd) {

						// A "fail" connection state uses the same index check as a failed result,
						// so an attempt reports at most one failure.
						if ("fail".equals(message)) {
							if(index==1||index==0||index==2){
								
							}else{
								lay_water.stop();
								lay_water.setVisibility(View.INVISIBLE);
								index=2;
								errorMusic();
								resultFail("开门失败");
							}
						}

					}

					@Override
					public void onDate() {
						
					}

					@Override
					public void onDeviceDisconnected() {
						
					}

				});
			}
			// Marks the attempt as running before the search starts, passing 8000 and the stored
			// code, so that callbacks from it are acted on.
			index=3;
			bluetoothSearchConnect.onDeviceFound(8000, bleContent);

		} else {
			Toast.makeText(DoorCardActivity.this, "蓝牙码为空",
					Toast.LENGTH_SHORT).show();
		}

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Setting index to 1 makes late Bluetooth callbacks do nothing once the activity is gone.
		index=1;
		if (bluetoothSearchConnect != null) {
			bluetoothSearchConnect.onDestory();
		}
		if (mShakeListener != null) {
			mShakeListener.stop();
		}
	}
	@Override
	public void onBackPressed() {
		finish();
	}
	/**
	 * bluetoothAdapter is always set before the enable request goes out; if the user turns
	 * Bluetooth on, no open starts here, and a new tap or shake is needed.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 用户选择开启 Bluetooth
		if (requestCode == REQUEST_ENABLE_BT && !bluetoothAdapter.isEnabled()) {
			Toast.makeText(DoorCardActivity.this, "请打开蓝牙", Toast.LENGTH_SHORT)
					.show();
		}
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Each player is released when its sound ends, because startMusic and errorMusic make a
		// new one on every call.
		mp.release();
	}


	/**
	 * 开门音乐
	 */
	public void startMusic() {
		try {
			// Any failure while creating or starting playback is caught and printed, so a sound
			// problem never breaks the open flow.
			mediaPlayer = MediaPlayer.create(this, R.raw.door_open);
			mediaPlayer.setOnCompletionListener(this);			
			if (mediaPlayer != null) {
				mediaPlayer.stop();
			}
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 开门失败音乐
	 */
	public void errorMusic() {
		try {
			// Same sequence as startMusic, using the door_error sound.
			mediaPlayer = MediaPlayer.create(this, R.raw.door_error);
			mediaPlayer.setOnCompletionListener(this);		
			if (mediaPlayer != null) {
				mediaPlayer.stop();
			}
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
