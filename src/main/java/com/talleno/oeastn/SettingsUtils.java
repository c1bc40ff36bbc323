/*
 * Stores call and app settings as strings in one private SharedPreferences file, "settings",
 * through typed getters and setters that all go through setProp and the two getProp overloads.
 * When a key is absent, getters fall back to an empty string, an AppConstants value, or a literal.
 * The host getters join a stored IP and port or return a default host. The class also checks
 * runtime permissions and requests whichever talkback permissions are not yet granted, using a
 * static list shared between calls.
 */
package com.talleno.oeastn;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SettingsUtils {
	/**
	 * These key strings are what is persisted; renaming one makes values saved under the old name
	 * unreadable through these accessors.
	 */
	private static final String PREF_CALL_ACTIVITY_PACKAGE = "activity_package";
	private static final String PREF_CALL_ACTIVITY_NAME = "activity_name";
	private static final String PREF_HUAWEI_APPID = "huawei_appId";
	private static final String PREF_APP_KEY = "appkey";
	private static final String PREF_APP_SECURY_KEY = "securyKey";
	private static final String PREF_NOTICE_CONTENT= "pref_notice_content";
	private static final String PREF_NOTICE_TITLE = "pref_notice_title";
	private static final String PREF_V8A_FLAG = "pref_v8a_falg";

	private static final String PREF_USER_ID="userId";
	private static final String PREF_FACE_RECOGNIZE_HOST="face_recognize_host";


	private static final String PREF_LINPHONE_IP="linphone_ip";
	private static final String PREF_LINPHONE_PORT="linphone_port";

	private static final String PREF_LINPHONE_PROTYPE="linphone_protype";

	private static final String PREF_USER_XID = "xid";
    private static final String PREF_PHONE_IP = "phone_ip";
    private static final String PREF_PHONE_PORT = "phone_port";
    private static final String PREF_CITY = "pref_voip_city";
    private static final String PREF_PHONE_NUMBER = "phonenumber";
    private static final String PREF_UNIT = "pref_voip_unit";
	private static final String file_name = "settings";
	private static final String PREF_DEFAULT_HOST_TALKBACK="pref_default_host_talkback";

	//权限
	public static boolean isVersionM(){
		// Runtime permissions and Context.checkSelfPermission exist only from API 23, which is why
		// hasPermission checks this first.
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
	}

	/**
	 * Below API 23 this always returns true. Otherwise it returns false at the first permission
	 * not granted in any of the arrays, e.g. ({CAMERA}, {RECORD_AUDIO}) with audio denied gives
	 * false. With no arrays, or only empty ones, it returns true.
	 */
	public static boolean hasPermission(Context context, String[]...permissions){
		boolean flag = true;
		if(isVersionM()){
			for(String[] permissionArray : permissions){
				for(String permission : permissionArray){
					if(context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED){
						flag = false;
						// The inner break and the outer check at the next test together stop the
						// scan at the first denial.
						break;
					}
				}
				if(!flag){
					break;
				}
			}
		}else {
			flag = true;
		}

		return flag;
	}

    /**
     * Clears the shared list first so that entries from an earlier call are not requested again.
     * If every permission is already granted, nothing is requested. Otherwise the missing ones go
     * out with request code 2, which the activity's permission result callback receives.
     */
    public static void getPermissions(Activity activity) {
        mPermissionList.clear();
        String[] permissionArray = getTalkBackAppPermission();
        for (int i = 0; i < permissionArray.length; i++) {
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), permissionArray[i]) != PackageManager.PERMISSION_GRANTED) {// 未授权的权限为true
                mPermissionList.add(permissionArray[i]);
            }
        }
        /**
         * 判断是否为空
         */
        if (!mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
			String[] missing = mPermissionList.toArray(new String[mPermissionList.size()]);
            ActivityCompat.requestPermissions(activity, missing, 2);
        }
    }


	/**
	 * 获取需要访问的权限
	 */
	public static String[] getTalkBackAppPermission() {
		// Builds a new six-entry array on each call, so callers may modify it freely.
		return new String[]{
				Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.CAMERA,
				Manifest.permission.CHANGE_WIFI_STATE,
				Manifest.permission.RECORD_AUDIO,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.WAKE_LOCK};
	}
	/**
	 * Static and package-visible; filled only by getPermissions and rebuilt on each call.
	 */
	static List<String> mPermissionList = new ArrayList<>();

	public static String getPrefV8aFlag(Context context){
		// The flag is stored as text, and "false" from AppConstants applies when nothing is saved.
		return getProp(context,PREF_V8A_FLAG,AppConstants.DEFAULT_V8A_FLAG);
	}
	public static void setPrefV8aFlag(Context context,String defValue){
		setProp(context,PREF_V8A_FLAG,defValue);
	}

	public static String getPrefNoticeTitle(Context context){
		return getProp(context,PREF_NOTICE_TITLE,AppConstants.DEFAULT_NOTICE_TITLE);
	}
	public static void setPrefNoticeTitle(Context context, String defValue){
		setProp(context,PREF_NOTICE_TITLE,defValue);
	}

	public static String getPrefNoticeContent(Context context){
		return getProp(context,PREF_NOTICE_CONTENT,AppConstants.DEFAULT_NOTICE_CONTENT);
	}
	public static void setPrefNoticeContent(Context context, String defValue){
		setProp(context,PREF_NOTICE_CONTENT,defValue);
	}

	public static String getPrefDefaultHostTalkback(Context context){
		// The AppConstants host applies only when the key is absent; a stored empty string is
		// returned as is.
		return getProp(context,PREF_DEFAULT_HOST_TALKBACK, AppConstants.DEFAULT_TALKBACK_HOST);
	}
	public static void setPrefDefaultHostTalkback(Context context,String str){

		setProp(context,PREF_DEFAULT_HOST_TALKBACK,str);

	}


	public static String getPrefUserId(Context context){
		// Returns an empty string when no user id has been saved.
		return getProp(context,PREF_USER_ID);
	}
	public static void setPrefUserId(Context context,String str){
		setProp(context,PREF_USER_ID,str);
	}

	public static String getPrefFaceRecognizeHost(Context context){
		return getProp(context,PREF_FACE_RECOGNIZE_HOST);
	}
	public static void setPrefFaceRecognizeHost(Context context,String str){
		setProp(context,PREF_FACE_RECOGNIZE_HOST,str);
	}

	public static void setPrefCallActivityName(Context context,String str){
		setProp(context,PREF_CALL_ACTIVITY_NAME,str);
	}
	public static String getPrefCallActivityName(Context context){
		return getProp(context,PREF_CALL_ACTIVITY_NAME,"");
	}
	public static void setPrefCallActivityPackage(Context context,String str){
		setProp(context,PREF_CALL_ACTIVITY_PACKAGE,str);
	}
	public static String getPrefCallActivityPackage(Context context){
		return getProp(context,PREF_CALL_ACTIVITY_PACKAGE,"");
	}

	public static void setPrefHuaweiAppid(Context context,String str){
		setProp(context,PREF_HUAWEI_APPID,str);
	}
	public static String getPrefHuaweiAppid(Context context){
		return getProp(context,PREF_HUAWEI_APPID);
	}

	public static void setPrefAppKey(Context context,String str){
		setProp(context,PREF_APP_KEY,str);
	}
	public static String getPrefAppKey(Context context){
		// The default is the four-character text "null", not a null reference, so an unset key
		// still yields a non-null string.
		return getProp(context,PREF_APP_KEY,"null");
	}
	public static void setPrefAppSecuryKey(Context context,String str){
		setProp(context,PREF_APP_SECURY_KEY,str);
	}
	public static String getPrefAppSecuryKey(Context context){
		return getProp(context,PREF_APP_SECURY_KEY,"null");
	}
	/**
	 * @param context
	 * @param protype   传输协议，如 tcp、udp
	 */
	public static void setLinphoneProtype(Context context,String protype){
		setProp(context, PREF_LINPHONE_PROTYPE, protype);
	}

	public static String getLinphoneProtype(Context context){
		// Both an unset and an empty protocol fall back to "tcp".
		String str=getProp(context,PREF_LINPHONE_PROTYPE);
		if(TextUtils.isEmpty(str)){
			return AppConstants.PROTOCOL_TCP;
		}else{
			return str;
		}

	}

	/**
	 * Uses the default host only when the IP is empty. Otherwise it joins IP and port, so an IP
	 * saved without a port yields a result ending in a bare colon.
	 */
	public static String getLinPhoneHost(Context context){
		String ip =getProp(context,PREF_LINPHONE_IP);
		if(TextUtils.isEmpty(ip)){
			return AppConstants.DEFAULT_LINPHONE_HOST;
		}else{
			String port=getProp(context,PREF_LINPHONE_PORT);
			return ip+":"+port;
		}
	}

    public static void setXid(Context context,String xid) {
        setProp(context, PREF_USER_XID, xid);
    }

    public static String getXid(Context context) {
        return  getProp(context, PREF_USER_XID);
    }

    public static void setPhoneIP(Context context,String ip) {
        setProp(context, PREF_PHONE_IP, ip);
    }

    public static void setPhonePort(Context context,String port) {
        setProp(context, PREF_PHONE_PORT, port);
    }

    /**
     * Same pattern as getLinPhoneHost, but using the phone IP and port keys and the phone default
     * host.
     */
    public static String getPhoneHost(Context context) {
        String ip =getProp(context, PREF_PHONE_IP);
        if (TextUtils.isEmpty(ip)) {
            return AppConstants.DEFAULT_PHONE_HOST;
        } else {
            String port = getProp(context, PREF_PHONE_PORT);
            return ip + ":" + port;
        }
    }

    public static void setCityCode(Context context, String code) {
        setProp(context, PREF_CITY, code);
    }

    public static String getCityCode(Context context) {
        return getProp(context, PREF_CITY);
    }

    public static void setPhoneNumber(Context context, String number) {
        setProp(context, PREF_PHONE_NUMBER, number);
    }

    public static String getPhoneNumber(Context context) {
        return getProp(context, PREF_PHONE_NUMBER);
    }

    /**
     * 设置小区ID
     */
    public static void setUnitId(Context context, String unitId) {
        // Left-pads with zeros to four characters, e.g. "7" becomes "0007" and "123" becomes
        // "0123"; ids of four or more characters are stored unchanged. A null unitId throws at
        // length().
        if(unitId.length() < 4){
            StringBuffer buffer = new StringBuffer();
            int count = 4 - unitId.length();
            for(int i = 0; i < count;i ++){
                buffer.append("0");
            }
            unitId = buffer.append(unitId).toString();
        }
        setProp(context, PREF_UNIT, unitId);
    }

    /**
     * 获取小区ID
     */
    public static String getUnitId(Context context) {
        return getProp(context, PREF_UNIT);
    }


	public static void setLinPhoneIP(Context context,String ip) {
		setProp(context, PREF_LINPHONE_IP, ip);
	}

	public static void setLinPhonePort(Context context,String port) {
		setProp(context, PREF_LINPHONE_PORT, port);
	}


	/**
	 * commit() writes to disk synchronously and its result is ignored, so this always returns
	 * true. Passing a null value removes the key, which later makes the getters return their
	 * defaults.
	 */
	public static boolean setProp(Context context, String keyname,
										 String keyvalue) {
		SharedPreferences setgs = context.getSharedPreferences(file_name,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = setgs.edit();
		editor.putString(keyname, keyvalue);
		editor.commit();
		return true;
	}

	/**
	 * The default applies only when the key is absent, not when it holds an empty string.
	 */
	public static String getProp(Context context, String keyname, String defValue) {
		SharedPreferences setgs = context.getSharedPreferences(file_name,
				Context.MODE_PRIVATE);
		return setgs.getString(keyname, defValue);
	}

	/**
	 * An absent key reads as an empty string, which lets callers test it with TextUtils.isEmpty.
	 */
	public static String getProp(Context context, String keyname) {
		SharedPreferences setgs = context.getSharedPreferences(file_name,
				Context.MODE_PRIVATE);
		return setgs.getString(keyname, "");
	}
}
