/*
 * Static helpers for toasts, dp conversion, permission checks, network state, phone-number checks,
 * distances and the visual-intercom call flow. Toasts share one reused Toast instance, and a flag
 * held for 1.5 s suppresses repeats of the same text. The call flow centres on one static
 * CallProxy, which refreshInfo creates after a successful SDK refresh. startCall handles only
 * pushes with typeT 4517: it broadcasts them at once when the proxy exists, otherwise it refreshes
 * first and broadcasts on success. Proxy notices come back through openCallPanel, which starts the
 * incoming-call screen or forwards updates to OutCallActivity's handler.
 */
package com.talleno.cchenglib;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.talleno.call.CallProxy;
import com.talleno.call.bean.CallNoticeInfo;
import com.talleno.call.talkbackInterface.VisualIntercomCallBack;
import com.talleno.cchenglib.listener.OnDismissListener;
import com.talleno.cchenglib.views.CallNotifyBuilder;
import com.talleno.oeastn.SettingsUtils;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.oeastn.model.CallPushMessage;
import com.talleno.oeastn.utils.CallUtils;
import com.torsano.core.TalleNoSDK;
import com.torsano.core.callback.RequestCallback;
import com.torsano.core.callback.Result;
import com.torsano.core.module.CacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.linphone.LinphoneManager;

/**
 * 工具类
 *
 */

public class TallenoUtils {
    /**
     * Log tag shared by every log call in the class.
     */
    private static final String TAG = TallenoUtils.class.getSimpleName();

    private static float sDensity;
    /**
     * Toast state shared across every showMsg call: the reused Toast, the last text shown, and
     * whether that text is still within its 1.5 s window.
     */
    private static Toast mToast;
    private static String mLastToastMsg;
    private static boolean isShowingToast;

    private static final int WHAT_TOAST_RELEASE = 1;
    /**
     * Bound to the main looper, so the flag reset runs on the UI thread no matter which thread
     * posted it.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_TOAST_RELEASE) {
                isShowingToast = false;
            }
        }
    };

    /**
     * Set when a cmd 1 notice arrives and used later inside the receive callback to store the
     * notification and ringtone.
     */
    static NoticeManager noticeManager;

    /**
     * Earth radius in kilometres, which makes getDistance return kilometres.
     */
    private static double EARTH_RADIUS = 6378.137;

    private RefreshInfoInfoCallBack refreshInfoInfoCallBack = null;

    /**
     * dp转为px
     *
     * @param context
     * @param dip
     * @return
     */
    public static int dp2px(Context context, int dip) {
        // applyDimension returns a float and the cast truncates it. For example, at density 2.75,
        // 10 dp gives 27.5, which becomes 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dip, context.getResources().getDisplayMetrics());
    }

    /**
     * 显示信息
     */
    public static void showMsg(final Context context, final int resId) {
        // Resolves the resource to a String and delegates to the CharSequence overload, so both
        // share the same duplicate suppression.
        showMsg(context, context.getString(resId));
    }

    /**
     * A null message is ignored and leaves the toast state unchanged.
     */
    public static void showMsg(final Context context, final CharSequence msg) {
        if (msg == null) {
            return;
        }

        String msgStr = msg.toString();

        // A message is skipped only when it equals the last text and that text is still inside its
        // 1.5 s window. For example, "A" then "A" 1 s later shows once; "A" then "B" shows both;
        // "A" again after 2 s shows again.
        if (!isShowingToast || mLastToastMsg == null || !(mLastToastMsg.equals(msgStr))) {

            isShowingToast = true;

            mLastToastMsg = msgStr;

            // The Toast is built once from the application context of the first call and reused
            // for every later message.
            if(mToast == null) {
                // The application context is used so the cached Toast does not hold on to the
                // calling Activity.
                mToast = Toast.makeText(context.getApplicationContext(), msgStr, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(msg);
            }
            mToast.show();
            // 延迟消除标志位
            sHandler.removeMessages(WHAT_TOAST_RELEASE);
            sHandler.sendEmptyMessageDelayed(WHAT_TOAST_RELEASE, 1500);
        }

    }

    /**
     * True only when the active network is Wi-Fi and connected. A missing ConnectivityManager or
     * no active network gives false.
     */
    public static boolean isWIFIAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if(netInfo!=null && netInfo.getType() == ConnectivityManager.TYPE_WIFI
                    && netInfo.isConnected()){
               return true;
            }
        }

        return false;
    }

    /**
     * Accepts any active network type, but it must report both available and connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connMng = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMng == null) {
            return false;
        } else {
            NetworkInfo networkInfo = connMng.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()
                    && networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断某一权限是否被授予
     *   API 23及以上,通过Context.checkSelfPermission判断
     * @param context
     * @param permission
     * @return true:允许  false:不允许
     */
    public static boolean hasPermission(Context context, String permission){
        // Below API 23, permissions are granted at install time, so the method returns true
        // without checking.
        if(isVersionM()){
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }

        return true;
    }

    /**
     * 判断某几项权限是否被授予
     * @param context
     * @param permissions
     * @return
     */
    public static boolean hasPermission(Context context,String[]... permissions){
        // Checks permissions in order and returns false at the first one not granted, so later
        // entries are never checked. A granted ACCESS_FINE_LOCATION sets
        // TallenoDoorActivity.locationPermissionFalg to true, but only if the loop reaches it. The
        // flag is never reset here. Below API 23 the method returns true and leaves the flag
        // untouched.
        if(isVersionM()){
            for (String[] permission : permissions) {
                for (String s : permission) {
                    if(context.checkSelfPermission(s) == PackageManager.PERMISSION_GRANTED){
                        if(s.equals(Manifest.permission.ACCESS_FINE_LOCATION)){
                            TallenoDoorActivity.locationPermissionFalg = true;
                        }
                    }
                    if(context.checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED){
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * 判断低优先级权限
     * @param context
     * @param permissions
     * @return
     */
    public static boolean hasLowPermission(Context context,String[]... permissions){
        // Unlike hasPermission, there is no SDK version check and no flag is set. It returns false
        // at the first permission not granted, and true for empty input.
        for (String[] permission : permissions) {
            for (String s : permission) {
                if(context.checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 请求指定的一项权限
     * @param activity
     * @param requestCode
     * @param permission
     */
    public static void requestPermission(Activity activity, int requestCode, String permission){
        // Wraps the single permission as a one-element group so the varargs overload does the
        // work.
        requestPermission(activity, requestCode, new String[][]{{permission}});
    }

    /**
     * 请求指定的多项权限中尚未授予的权限
     *
     * @param activity Activity
     * @param requestCode 请求码
     */
    public static void requestPermission(Activity activity,int requestCode,String[]... permissions){
        // Only permissions not yet granted are requested. If all are granted, or below API 23, no
        // request is made, so onRequestPermissionsResult is not called for this requestCode.
        if(isVersionM()){
            List<String> requests = new ArrayList<>();

            for (String[] perms : permissions) {
                for (String permission : perms) {
                    if(!hasPermission(activity,permission)){
                        requests.add(permission);
                    }
                }
            }

            if(!requests.isEmpty()){
                // Copies the pending list into the String array that requestPermissions expects,
                // keeping the order.
                String[] objects = new String[requests.size()];
                for (int i = 0; i < objects.length; i++) {
                    objects[i] = requests.get(i);
                }
                activity.requestPermissions(objects, requestCode);
            }
        }
    }

    /**
     * 判断是否已同意授权
     *
     * @param grantResults
     * @return true:已授权
     */
    public static boolean grantedPermission(int[] grantResults) {
        // Every entry must be PERMISSION_GRANTED. An empty array returns true.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True from API 23 (Android 6.0), where runtime permissions apply.
     */
    public static boolean isVersionM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * The drawable resource id is written into the img tag as a decimal string, and the
     * ImageGetter parses it back to load the drawable. The drawable gets square bounds of size
     * pixels, truncated to int, and the hint text follows the image. Because the whole string goes
     * through Html.fromHtml, markup in hint is parsed rather than shown literally.
     */
    public static void setImageHint(final EditText et, final Context context, String hint, final int icon, final float size) {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @SuppressWarnings("deprecation")
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable d = context.getResources().getDrawable(id);
                d.setBounds(0, 0, (int)size, (int)size); //画布的大小
                return d;
            }
        };

        CharSequence text = Html.fromHtml("<img src=\""+ icon +"\" />" + hint, imageGetter,null);
        et.setHint(text);
    }

    public static boolean isBelowStatusBar() {
        // Tied to API 21 (Lollipop) and later; the name is the only sign of how callers use it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Converts degrees to radians.
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 两个经纬度的距离
     *
     * @param lat1
     *            纬度
     * @param lng1
     *            经度
     * @param lat2
     *            纬度
     * @param lng2
     *            经度
     * @return 返回单位 千米
     */
    public static double getDistance(double lat1, double lng1, double lat2,
                                     double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine formula: 2·asin(sqrt(sin²(Δlat/2) + cos lat1·cos lat2·sin²(Δlng/2))) gives the
        // central angle in radians. Example: (0,0) to (0,1) gives about 0.0174533 rad, which times
        // 6378.137 is about 111.3195 km.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimals, which is 0.1 m. For example, 1.234567 becomes 12345.67, rounds
        // to 12346, and returns 1.2346.
        s = Math.round(s * 10000d) / 10000d;
        return s;
    }

    /**
     * 打开拨号界面
     */
    public static void openPhoneNumberDialog(Context context, String tel) {
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed. The
        // resolveActivity check skips the launch when no dialer exists instead of throwing.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Input is metres as a string. Empty or null input returns null, and non-numeric text throws
     * NumberFormatException. At 1000 and above the result is km with one truncated decimal: "2350"
     * gives 2 and 350, so i3=3 and the result is "2.3km". "2050" leaves 50, below 100, so it gives
     * "2km". Below 1000 the value is truncated to metres, so "856.7" gives "856m".
     */
    public static String formatDistance(String rangeKey) {
        if (TextUtils.isEmpty(rangeKey)) {
            return null;
        }
        double v = Double.parseDouble(rangeKey);
        int i1;// 整数部分
        double i2;//小数部分
        String format = null;

        if (v >= 1000) {
            i1 = (int) (v / 1000);
            i2 = v - i1 * 1000;
            if (i2 >= 100) {
                int i3 = (int)(i2/100);
                format = new String(i1+"."+i3 + "km");
            }else{
                format = new String(i1 + "km");
            }
        } else {
            i1 = (int) v;
            format = new String(i1 + "m");
        }
        return format;
    }

    public static boolean isMobileNumber(String tel) {
        Pattern p;
        Matcher m;
        // One or more '1' characters followed by exactly ten digits. "13800000000" (11 characters)
        // matches, and so does any longer string of leading 1s plus ten digits.
        p = Pattern.compile("^[1]+\\d{10}$");
        m = p.matcher(tel);
        return m.matches();
    }

    /**
     * Accepts a landline with an optional 3–4 digit area code and hyphen, then 7–8 digits, or an
     * 11-digit number starting with 1 and then 3, 4, 5, 7 or 8. For example, "010-12345678" and
     * "13912345678" pass, but "16912345678" fails both patterns.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber))
            return false;
        String expression = "([0-9]{3,4}-)?[0-9]{7,8}";
        String expression2 = "[1][34578]\\d{9}";
        CharSequence inputStr = phoneNumber;

        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        Pattern pattern2 = Pattern.compile(expression2);
        Matcher matcher2 = pattern2.matcher(inputStr);
        if (matcher.matches() || matcher2.matches()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 电话号码 加密，第4到7位替换为****
     * @param tel
     * @return
     */
    public static String encryptTel(String tel) {
        // replace(3, 7, …) swaps the characters at indexes 3–6 for four asterisks: "13812345678"
        // becomes "138****5678". A shorter input still gets the asterisks appended, for example
        // "12345" becomes "123****". Fewer than 3 characters throws
        // StringIndexOutOfBoundsException.
        StringBuilder stringBuilder = new StringBuilder(tel);
        stringBuilder.replace(3, 7, "****");
        return stringBuilder.toString();
    }

    /**
     * Created at most once, by refreshInfo. Whether it is null decides if startCall can broadcast
     * at once or must refresh first.
     */
    private static CallProxy callProxy = null;

    /**
     * Only pushes whose typeT parses to 4517 are handled; an empty typeT returns at once. The try
     * also catches a bad cmd in the direct sendBroadcast call. The broadcast made later from the
     * refresh callback is outside it. That deferred broadcast happens only when refreshInfo
     * reports 1.
     */
    public static void startCall(final Context context,Map<String,String> map){
        Log.e(TAG, "startCALL---> getCallProxy00000000000000000000");
        try {
            String typeT = map.get("typeT");
            if (TextUtils.isEmpty(typeT)) {
                return;
            }
            if (Integer.parseInt(typeT) == 4517) {
                if(callProxy != null){
                    Log.e(TAG, "startCALL---> getCallProxy" );
                    sendBroadcast(context,map);
                }else{
                    Log.e(TAG, "startCALL---> refreshInfo" );
                    refreshInfo(context, new RefreshInfoInfoCallBack() {
                        @Override
                        public void callResult(int result) {
                            if(result==1){
                                sendBroadcast(context,map);
                            }
                        }
                    });
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the map entries into a CallPushMessage; roomCode goes into extendInfo. cmd must be
     * numeric, or parseInt throws. setPackage limits delivery to receivers in this app's own
     * package.
     */
    public static void sendBroadcast(Context context, Map<String, String> map){
        final com.talleno.oeastn.model.CallPushMessage callPushMessage = new com.talleno.oeastn.model.CallPushMessage();
        callPushMessage.setCmd(Integer.parseInt(map.get("cmd")));
        callPushMessage.setCallId(map.get("callId"));
        callPushMessage.setSipAccount(map.get("sipAccount"));
        callPushMessage.setTypeT(map.get("typeT"));
        callPushMessage.setImage(map.get("image"));
        callPushMessage.setExtendInfo(map.get("roomCode"));
        System.out.println("可视对讲的消息callPushMessage:"+callPushMessage.toString());
        Intent tes = new Intent("com.talleno.push.third.CALL");
        tes.putExtra("noticeData", callPushMessage);
        tes.setPackage(context.getPackageName());
        context.sendBroadcast(tes);
    }

    /**
     * refreshInfo passes 1 on success; it passes no other value.
     */
    public interface RefreshInfoInfoCallBack{
        void callResult(int result);
    }

    /**
     * Refreshes SDK data for the current user. On success with at least one house, it takes the
     * first house's uid as the unit code. The first time, it creates the CallProxy and binds the
     * push token. On every success it refreshes IP settings, reads the call flag and initialises
     * the intercom, then reports 1. If there are no houses, the unit code is empty, or a failure
     * is not an auth error, it never invokes the callback. A null callback is allowed.
     */
    public static void refreshInfo(final Context context, final RefreshInfoInfoCallBack refreshInfoInfoCallBack){
        TalleNoSDK.getInstance(context).refreshInfo(OEHelper.getCurUsername(context), new RequestCallback<String>() {
            @Override
            public void onResult(Result<String> result) {
                Log.e(TAG, "onResult---> "+JSONObject.toJSONString(result));
                if (result.isSuccess()) {
                    Log.i(TAG, "refresh Info Success");
                    CacheManager cacheManager = CacheManager.getInstance(context);
                    if(cacheManager.getHouses() == null||cacheManager.getHouses().size()==0)
                        return;
                    String phoneNum = cacheManager.getLastRegistName(); // 用户账号：手机号
                    // Only the first house is used, even when the account has several.
                    String unitCode = cacheManager.getHouses().get(0).getUid(); // 小区编码:住宅编码
                    if (!TextUtils.isEmpty(unitCode)) {
                        Log.e(TAG, "onResult---> Success  phoneNum "+phoneNum+" unitCode "+unitCode);
                        if (callProxy == null) {
                            //设置对讲的通知
                            SettingsUtils.setPrefNoticeTitle(context, "对讲呼叫");
                            SettingsUtils.setPrefNoticeContent(context, "对讲呼叫服务启动");
                            // Creating the proxy only while it is null means later refreshes reuse
                            // the same instance. Its notice callback routes every call event into
                            // openCallPanel.
                            callProxy = new CallProxy(context, phoneNum, unitCode, new VisualIntercomCallBack() {
                                @Override
                                public void notice(CallNoticeInfo callNoticeInfo) {
                                    Log.e(TAG, "CallNoticeInfo---> "+JSONObject.toJSONString(callNoticeInfo));
                                    openCallPanel(context,callNoticeInfo);
                                }
                            });

                            //可视对讲取app_key用户账号
                            SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
                            // The user id comes from the "share_data" preferences. A missing id
                            // leaves only the prefix as the app key.
                            String userId = sp.getString("KEY_USERID", "");
                            String appKey = "yyshPlus_"+userId;

                            // The unit code must be numeric here; a non-numeric uid makes parseInt
                            // throw inside this callback.
                            CallProxy.userPushTokenBind(appKey, phoneNum, Integer.parseInt(unitCode),new TalkBackRequestCallback<String>() {
                                @Override
                                public void onResult(com.talleno.oeastn.bean.Result<String> result) {
                                    Log.i(TAG, "refresh Info userPushTokenBind result:" + result.toString());
                                }

                            });
                        }

                        // 更新呼叫服务参数
                        Log.i(TAG, "refresh Info unitCode:" + unitCode);
                        // Runs on every successful refresh, not only when the proxy is first
                        // created, so the call service follows the current unit code.
                        callProxy.refreshIPSettings(context, unitCode, new TalkBackRequestCallback() {

                            @Override
                            public void onResult(com.talleno.oeastn.bean.Result result) {
                                Log.i(TAG, "onCreate refreshIPSettings result:" + result.toString());
                            }
                        });

                        // Copies the "OeService" flag from the "oe_data" preferences, defaulting
                        // to false, before the intercom is initialised.
                        LinphoneManager.mIsCallFalg = context.getSharedPreferences("oe_data", Context.MODE_PRIVATE).getBoolean("OeService", false);
                        CallProxy.getCallProxy().initVisualIntercom(context);
                        if(refreshInfoInfoCallBack != null){
                            refreshInfoInfoCallBack.callResult(1);
                        }
                    }
                } else {
                    // An invalid login starts another refreshInfo at once with the same callback, with no
                    // delay or count limit.
                    if(result.getCode() == RequestCallback.RESULT_CODE_AUTH_INVALID){
                        TallenoUtils.refreshInfo(context,refreshInfoInfoCallBack);
                    } else {
                        Log.i(TAG, "refresh Info Failed");
                    }
                }
            }
        });
    }

    /**
     * Returns null until a refresh has succeeded with a house and a non-empty unit code.
     */
    public static CallProxy getCallProxy() {
        return callProxy;
    }

    /**
     * Dispatches on the notice's cmd. Value 1 is an incoming call and opens the call screen.
     * Values 2, 3 and 4 go to OutCallActivity's handler as image change, remote hang-up and
     * answered elsewhere. Any other cmd is ignored.
     */
    private static void openCallPanel(Context context,CallNoticeInfo callNoticeInfo){
        Log.i(TAG, "openCallPanel() enter. callNoticeInfo:" + callNoticeInfo.toString());

        int cmd = callNoticeInfo.getCmd();
        switch (cmd) {
            case 1:

                noticeManager = NoticeManager.getNoticeManager();
                // NoticeManager decides by call id whether this notice is handled; if not, nothing
                // else happens for it.
                if(!noticeManager.isHandleCall(callNoticeInfo.getCallId())){
                    return;
                }

                Log.i(TAG, "openCallPanel() mIsCalling:" + CallProxy.mIsCalling + ", callId: " + callNoticeInfo.getCallId());

                // When a call is already in progress and OEHelper holds a proxy, the service is
                // told to hang up this call id. The code then continues to the receive step below
                // regardless.
                if( CallProxy.mIsCalling && OEHelper.getCallProxy() != null){
                    CacheManager cacheManager = CacheManager.getInstance(context);
                    OEHelper.callProxy.noticeServiceHangupCall(callNoticeInfo.getCallId(), cacheManager.getLastRegistName(), new TalkBackRequestCallback() {
                        @Override
                        public void onResult(com.talleno.oeastn.bean.Result result) {
                            Log.i(TAG, "openCallPanel() enter noticeServiceHangupCall result:" + result.toString());
                        }
                    });
                }
                Log.i(TAG, "openCallPanel() 111");

                // The receive notice needs the proxy from refreshInfo. Without it the call is only
                // logged and no screen or ringtone appears.
                if(callProxy != null){
                    Log.i(TAG, "openCallPanel() 111 noticeServiceReceiveCall");

                    CacheManager cacheManager = CacheManager.getInstance(context);
                    callProxy.noticeServiceReceiveCall(callNoticeInfo.getCallId(), cacheManager.getLastRegistName(), new TalkBackRequestCallback() {
                        @Override
                        public void onResult(com.talleno.oeastn.bean.Result result) {
                            // The screen, notification and ringtone start only after the service
                            // accepts the receive notice.
                            if(result.isSuccess()){
                                String sipAccount = callNoticeInfo.getCallAccount();
                                Log.i(TAG, "openCallPanel() sipAccount:" + sipAccount);
                                // A "td" suffix marks the call as fromRobot and adds extendInfo. A
                                // null sipAccount or one shorter than 2 characters is not from a robot.
                                boolean isXiaopangCall = sipAccount != null && sipAccount.endsWith("td");

                                Intent intent = new Intent();
                                String packageStr = context.getPackageName();
                                String classStr = "com.talleno.cchenglib.OutCallActivity";
                                Log.i(TAG, "openCallPanel() packageStr:" + packageStr + " classStr:" + classStr);
                                intent.setClassName(packageStr, classStr);
                                intent.putExtra("callId", callNoticeInfo.getCallId());
                                intent.putExtra("VideoEnabled", true);
                                intent.putExtra("callAccount", sipAccount);
                                intent.putExtra("fromRobot",isXiaopangCall);
                                if(isXiaopangCall){
                                    String extendInfo = callNoticeInfo.getExtendInfo();
                                    Log.i(TAG, "openCallPanel() extendInfo:" + extendInfo);
                                    intent.putExtra("extendInfo", extendInfo);
                                }
                                intent.setPackage(context.getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                // The ringtone is stopped when the notification is dismissed. Both
                                // are handed to noticeManager, and then the call screen starts
                                // directly while CallUtils.isCalling is set true.
                                SystemRingtone systemRingtone = new SystemRingtone(context);
                                CallNotifyBuilder.CallNotify callNotify = CallNotifyBuilder.createInstance()
                                        .setContent("可视对讲呼叫中，点击查看")
                                        .setTitle("可视对讲")
                                        .setTarget(intent)
                                        .setOnDismissListener(new OnDismissListener() {
                                            @Override
                                            public void onDimiss() {
                                                Log.e(TAG, "onDimiss-------> " );
                                                systemRingtone.stopRingTone();
                                            }
                                        })
                                        .startCallNotify(context);
                                systemRingtone.playRingTone(R.raw.merchant_ring_in, true);
                                noticeManager.setNotice(callNotify, systemRingtone);
                                context.startActivity(intent);

                                CallUtils.isCalling = true;
                            }
                        }
                    });


                }else{
                    Log.e(TAG, "openCallPanel() 111 callProxy is null");
                }
                break;
            case 2:
                // Forwarded only while OutCallActivity has a live instance and handler; otherwise
                // the notice is dropped.
                if (OutCallActivity.getInstance() != null && OutCallActivity.getInstance().mHandler != null) {
                    Message message = OutCallActivity.getInstance().mHandler.obtainMessage();
                    message.what = OutCallActivity.MSG_IMAGE_CHANGE;
                    message.obj = callNoticeInfo;
                    OutCallActivity.getInstance().mHandler.sendMessage(message);
                }
                break;
            case 3:
                // Sends the remote hang-up message under the same live-instance condition as cmd
                // 2.
                if (OutCallActivity.getInstance() != null && OutCallActivity.getInstance().mHandler != null) {
                    OutCallActivity.getInstance().mHandler.sendEmptyMessage(OutCallActivity.MSG_REMOTE_HANGUP);
                }
                break;
            case 4:
                Log.i(TAG, "CallMessageReceiver TYPE_CALLED 111 callNoticeInfo:" + callNoticeInfo.toString());
                // This case has no break and falls into default, which only breaks, so it has no
                // further effect.
                if (OutCallActivity.getInstance() != null && OutCallActivity.getInstance().mHandler != null) {
                    Message message = OutCallActivity.getInstance().mHandler.obtainMessage();
                    message.what = OutCallActivity.MSG_OTHER_ANSWERED;
                    message.obj = callNoticeInfo;
                    OutCallActivity.getInstance().mHandler.sendMessage(message);

                }


            default:
                break;
        }
    }

}
