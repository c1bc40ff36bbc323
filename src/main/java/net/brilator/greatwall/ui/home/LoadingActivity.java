/*
 * Decides which door-access screen to open for a community and user. It reads commId and
 * userTelephone from a "prinero" scheme URI or from intent extras, shows a loading dialog and
 * posts both values to the access-card endpoint. On success it takes the first lockcard and its
 * first door entry from the JSON reply, caches their values in RecordPreferences and routes by
 * doortype to the card, fragment or Bluetooth door screen. No network, an empty reply, no
 * lockcards or a failed request all open DoorErrorActivity instead.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.prinero.lifelib.smartentry.util.CommonTextUtils;

import net.brilator.greatwall.R;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.tools.LoadingDialog;
import net.brilator.greatwall.tools.NetworkProber;
import net.brilator.greatwall.tools.UItools;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadingActivity extends Activity {
	
	
	/**
	 * Obtained in init(); every parsed gate value is written here before any door screen is
	 * started.
	 */
	RecordPreferences mRecordPreferences;
	/**
	 * commId is replaced by the lockcard's own commId once a reply arrives; gate_desc is filled
	 * only from a door entry.
	 */
	String commId , userTelephone ,commName ,gate_desc;

	/*门禁数据*/
	String	qRCode = null ; 
	/**
	 * These stay null when the reply has no door_entry array, and are cached as they stand in that
	 * case.
	 */
	String	gate_flashcode=null;
	String	doorPassword=null;
	String	gate_pwd=null;
	/**
	 * Starts as "" rather than null, so a reply without a door entry caches an empty Bluetooth
	 * code.
	 */
	private String bleContent = "";
	
	/**
	 * Created once and reused; each request overwrites only the two keys put below.
	 */
	JSONObject mParam ;
	private LoadingDialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		init();
	}
	private void init() {
		mRecordPreferences = RecordPreferences.getInstance(LoadingActivity.this);
		/*通过 prinero 链接启动时从 Uri 取参数，否则从 Intent 取*/
		 String scheme = getIntent().getScheme();
		 // Any other non-empty scheme falls to the extras branch; a prinero launch whose intent
		 // has no data leaves both fields null.
		 if(!CommonTextUtils.isEmpty(scheme) && scheme.equals("prinero")){
			 Uri uri = getIntent().getData();			 
            if (uri != null) {            	
            	commId = uri.getQueryParameter("commId");
            	userTelephone = uri.getQueryParameter("userTelephone");
            }			 
		 }else{
			commId = getIntent().getStringExtra("commId");
			userTelephone = getIntent().getStringExtra("userTelephone");			
		 }
		loadingDialog =UItools.showDialogLoadings(LoadingActivity.this,
				"加载中...", true);
		// The back key on the dialog closes the whole activity, and returning false still lets the
		// dialog handle the key itself.
		loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					out();
				}
				return false;
			}
		});
		getDataInfo();
	}
	/** 网络请求获取 */
	public void getDataInfo(){		
		// This path calls finish() directly instead of out(), so no fade transition is applied.
		if (!NetworkProber.isNetworkAvailable(this)) {
			UItools.dismissLoading();
			UItools.showToast(LoadingActivity.this, getString(R.string.rechargeable_network), Toast.LENGTH_LONG);
			Intent intent = new Intent(LoadingActivity.this,
					DoorErrorActivity.class);
			startActivity(intent);
			finish();
			return;
		}
		try {
			if (mParam == null) {
				mParam = new JSONObject();
			}
			mParam.put("userTelephone", userTelephone);
			mParam.put("commId", commId);
		} catch (Exception e) {
		}
		HttpHelper.getInstance(this).doPost(URLManager.RequestUrl.AccesCardsInfo_Url,
				mParam, new HttpRequestCallBack<String>() {
							public void onSuccess(String result) throws Exception {
								UItools.dismissLoading();
								if (  TextUtils.isEmpty(result)) {
									 Intent intent = new Intent(LoadingActivity.this, DoorErrorActivity.class);  
									 startActivity(intent);
									 LoadingActivity.this.overridePendingTransition(android.R.anim.fade_in,  
		                                     android.R.anim.fade_out);
									
									 out();
								}else{
									JSONObject mJSONObject = new JSONObject(
											result);
									// A missing "lockcards" key is treated the same as an empty
									// array: both open the error screen.
									JSONArray  lockcards =
											mJSONObject.has("lockcards")? mJSONObject.getJSONArray("lockcards") :null;
											if (lockcards == null || lockcards.length() == 0) {
											 Intent intent = new Intent(LoadingActivity.this, DoorErrorActivity.class);  
											 startActivity(intent);
											 LoadingActivity.this.overridePendingTransition(android.R.anim.fade_in,  
				                                     android.R.anim.fade_out);
											
											 out();
											}else{
												// Only the first lockcard is read; the element is
												// fetched as a string and parsed again into an
												// object.
												JSONObject lockcardsJObj = new JSONObject(lockcards.getString(0));
												commName  = mJSONObject.has("commName")? mJSONObject.getString("commName") : "";												
												qRCode = lockcardsJObj.has("qRCode")? lockcardsJObj.getString("qRCode") : "";	
												doorPassword = lockcardsJObj.has("doorPassword")? lockcardsJObj.getString("doorPassword") : "";	
												// A missing doortype defaults to 0, which routes to
												// DoorCardActivity.
												int doortype = lockcardsJObj.has("doortype")?lockcardsJObj.getInt("doortype"):0;
												 // A lockcard without commId yields "", and that ""
												 // is what gets cached as commID.
												 commId    = lockcardsJObj.has("commId")? lockcardsJObj.getString("commId")  : "";
												 JSONArray doorArray = lockcardsJObj.has("door_entry")? lockcardsJObj.getJSONArray("door_entry") : null;
												// Only the first door entry is read; without one the
												// gate fields keep their earlier values.
												if (doorArray!=null&&doorArray.length()>0) {
													
													JSONObject doorObj = new JSONObject(doorArray.getString(0));
													gate_flashcode = doorObj.has("gate_flashcode")? doorObj.getString("gate_flashcode") : "";		
													gate_pwd = doorObj.has("gate_pwd")? doorObj.getString("gate_pwd") : "";	
													gate_desc = doorObj.has("gate_desc")? doorObj.getString("gate_desc") : "";	
													bleContent = doorObj.has("bluetoothCode")? doorObj.getString("bluetoothCode") : "";	
													
												}											
												/*缓存大门参数*/									
												mRecordPreferences.putSharedValue("commID", commId);			
												mRecordPreferences.putSharedValue("user_phone", userTelephone);																
												mRecordPreferences.putSharedValue("commName", commName);	
												//大门描述
												mRecordPreferences.putSharedValue("gate_desc", gate_desc);								
												//二维码	
												mRecordPreferences.putSharedValue("qrcode", qRCode);										
												//门禁Code																			
												mRecordPreferences.putSharedValue("gate_flashcode", gate_flashcode);	
												//智能门锁密码														
												mRecordPreferences.putSharedValue("doorPassword", doorPassword);	
												//门禁密码															
												mRecordPreferences.putSharedValue("gate_pwd", gate_pwd);												
												//蓝牙码	
												mRecordPreferences.putSharedValue("bleContent",bleContent);	
												 
												// 0 opens DoorCardActivity, 1 and 2 open
												// DoorFragmentActivity and are the only types that
												// also store door_type, and 3 opens BleDoorActivity.
												// For any other value the dialog is already
												// dismissed, no screen starts and this activity
												// stays open.
												switch (doortype) {
												case 0:
													 Intent intentCard = new Intent(LoadingActivity.this, DoorCardActivity.class);  
													 startActivity(intentCard);
													 LoadingActivity.this.overridePendingTransition(android.R.anim.fade_in,  
						                                     android.R.anim.fade_out);
													
													 out();
													break;
												case 1:
												case 2:
													mRecordPreferences.putSharedValue("door_type", doortype);										
													Intent intentFragment = new Intent(LoadingActivity.this, DoorFragmentActivity.class);  
													startActivity(intentFragment);
													LoadingActivity.this.overridePendingTransition(android.R.anim.fade_in,  
						                                     android.R.anim.fade_out);													
													 out();
													break;	
												case 3:
													Intent intentBle = new Intent(LoadingActivity.this, BleDoorActivity.class);  
													startActivity(intentBle);
													LoadingActivity.this.overridePendingTransition(android.R.anim.fade_in,  
						                                     android.R.anim.fade_out);													
													 out();
													break;	
												default:
													break;
												}
																							
											}			
								}
							}
							@Override
							public void onFail(AppException e) {
								UItools.dismissLoading();
								// The error message is shown first, falling back to the given
								// text, and then the error screen opens.
								DataTools.convertErrorDescription(getStatus(),
										getMessage(e, "加载失败，请重试"),
										LoadingActivity.this);
								 Intent intent = new Intent(LoadingActivity.this, DoorErrorActivity.class);  
								 startActivity(intent);
								 LoadingActivity.this.overridePendingTransition(android.R.anim.fade_in,  
	                                     android.R.anim.fade_out);								
								 out();
							}
						});
	}
	/**
	 * Dismisses the dialog and closes this screen; the transition is overridden after finish() so
	 * the closing uses a fade.
	 */
	public void out(){
		UItools.dismissLoading();
		finish();
        overridePendingTransition(android.R.anim.fade_in,  
                android.R.anim.fade_out);
	}
}
