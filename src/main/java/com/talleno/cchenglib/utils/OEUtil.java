/*
 * Singleton glue between push messages and the visual intercom call flow. bindAccountSuccess
 * creates the shared callProxy and binds the push token. startCALL then routes a push data map one
 * of two ways: directly through refreshInfo and openCallPanel when callProxy exists, or through
 * TallenoUtils and a package-restricted broadcast when it does not. openCallPanel turns the cmd
 * value into actions. An incoming call starts OutCallActivity with a notification and ringtone,
 * while the other handled commands are posted to the running OutCallActivity's handler. init and
 * setShareListener wire OEHelper, and textAsBitmap renders shared text to an image.
 */
package com.talleno.cchenglib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.utils.ShareUtil;
import com.talleno.call.CallProxy;
import com.talleno.call.bean.CallNoticeInfo;
import com.talleno.cchenglib.NoticeManager;
import com.talleno.cchenglib.OEHelper;
import com.talleno.cchenglib.TallenoDoorActivity;
import com.talleno.cchenglib.TallenoUtils;
import com.talleno.cchenglib.OutCallActivity;
import com.talleno.cchenglib.R;
import com.talleno.cchenglib.SystemRingtone;
import com.talleno.cchenglib.listener.OnDismissListener;
import com.talleno.cchenglib.views.CallNotifyBuilder;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.oeastn.model.CallPushMessage;
import com.talleno.oeastn.utils.CallUtils;
import com.torsano.core.TalleNoSDK;
import com.torsano.core.module.CacheManager;
import com.torsano.core.network.bean.House;

import java.util.HashMap;
import java.util.Map;

public class OEUtil {

    static String TAG = "OEUtil";
    /**
     * Created eagerly; all callers share this instance and its public callProxy field.
     */
    private static OEUtil oeUtil = new OEUtil();

    public static OEUtil getInstance() {
        return oeUtil;
    }

    /**
     * Null until bindAccountSuccess runs, and each later bind replaces it. Whether it is set
     * decides which path startCALL takes.
     */
    public CallProxy callProxy;

    public void initVisualIntercom(Activity activity,String appKey) {

    }


    public void init(Context application, String appKey) {


        // Any exception from OEHelper.init is only printed, so callers get no sign that
        // initialization failed.
        try {
            OEHelper.init(application, "YOUR_APP_ID", "YOUR_APP_SECRET", 30, appKey, "online");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  void setShareListener(){

        // This try covers only registering the listener. Exceptions thrown later, while the
        // listener runs, are not caught here.
        try {
            // Renders the map's "prineroContent" text into a bitmap and shares it. The context is
            // cast to TallenoDoorActivity, so any other context throws ClassCastException.
            OEHelper.setShareListener((Context context, int type, HashMap<String, ? extends Object> map) -> {
                // Text size 40. The "prineroContent" value must be a String, or the cast throws.
                Bitmap bitmap = textAsBitmap((String) map.get("prineroContent"), 40);

                HashMap mhashMap = new HashMap();
                mhashMap.put("prineroImage",bitmap);
                ShareUtil.share((TallenoDoorActivity)context,bitmap);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Bitmap textAsBitmap(String text, float textSize) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        // Text wraps at 450 px with 1.3 line spacing, so layout.getWidth() is 450 and the bitmap
        // is always 490 px wide.
        StaticLayout layout = new StaticLayout(text, textPaint, 450, Layout.Alignment.ALIGN_NORMAL, 1.3F, 0.0F, true);
        // The 40 px added to each dimension, plus the 10 px translate below, give a 10 px margin
        // at left and top and 30 px at right and bottom. For example, a layout 104 px high yields
        // a 490 x 144 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth() + 40, layout.getHeight() + 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);
        canvas.drawColor(Color.WHITE);//如果不设置canvas画布为白色，则生成透明
        layout.draw(canvas);
        return bitmap;
    }

    public void startCALL(Map<String, String> dataMap, Context context) {

        // The catch handles a non-numeric typeT. It also handles a missing or non-numeric cmd in
        // refreshInfo, which parses it before any asynchronous call.
        try {
            String typeT = dataMap.get("typeT");
            // Only typeT 4517 is acted on; other values and an empty typeT do nothing.
            if (!TextUtils.isEmpty(typeT)) {
                int i = Integer.parseInt(typeT);
                if (i == 4517) {
                    if (callProxy != null) {
                        // The direct path needs callProxy because openCallPanel uses it for the
                        // receive request.
                        Log.e(TAG, "startCALL----> commApplication  " + JSONObject.toJSONString(dataMap));
                        refreshInfo(context, dataMap);
                    } else {
                        Log.e(TAG, "startCALL----> TallenoUtils ");
                        // Without a CallProxy, the message is rebroadcast only when TallenoUtils
                        // reports code 1.
                        TallenoUtils.refreshInfo(context, code -> {
                            if (code == 1) {
                                sendBroadcast(dataMap);
                            }
                        });
                    }


                }

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the push fields into a CallNoticeInfo, mapping roomCode to extendInfo. It then
     * refreshes the current user's info through the SDK, and the call panel opens only if that
     * refresh reports success.
     */
    private void refreshInfo(Context context, Map<String, String> dataObject) {


        CallNoticeInfo callNoticeInfo = new CallNoticeInfo();
        callNoticeInfo.setCallAccount(dataObject.get("sipAccount"));
        callNoticeInfo.setCallId(dataObject.get("callId"));
        callNoticeInfo.setImgUrlStr(dataObject.get("image"));
        callNoticeInfo.setCmd(Integer.parseInt(dataObject.get("cmd")));
        callNoticeInfo.setExtendInfo(dataObject.get("roomCode"));
        Log.e(TAG, "onTallenoCall callNoticeInfo:" + JSONObject.toJSONString(callNoticeInfo.toString()));


        TalleNoSDK.getInstance(context)
                .refreshInfo(OEHelper.getCurUsername(context), result -> {
                    Log.e(TAG, "onResult---> " + JSONObject.toJSONString(result));
                    if (result.isSuccess()) {
                        openCallPanel(context, callNoticeInfo);
                    }
                });

    }


    private void openCallPanel(Context context, CallNoticeInfo callNoticeInfo) {
        Log.i(TAG, "openCallPanel() enter. callNoticeInfo:" + callNoticeInfo.toString());
        // Read once into a local so the checks and the receive callback below all use the same
        // proxy, even if bindAccountSuccess replaces the field meanwhile.
        CallProxy callProxy = this.callProxy;
        // Only cmd values 1 to 4 are handled; any other value falls through the switch and does
        // nothing.
        switch (callNoticeInfo.getCmd()) {
            // incoming call
            case 1: {
                NoticeManager noticeManager = NoticeManager.getNoticeManager();
                // When NoticeManager reports that this call id should not be handled, the message
                // is dropped.
                if (!noticeManager.isHandleCall(callNoticeInfo.getCallId())) {
                    return;
                }

                Log.i(TAG, "openCallPanel() mIsCalling:" + CallProxy.mIsCalling
                        + ", callId: " + callNoticeInfo.getCallId());
                // If a call is already running, the service is sent a hangup for this call id. The
                // result is only logged and not awaited, so the receive request below goes out
                // right after.
                if (CallProxy.mIsCalling && OEHelper.getCallProxy() != null) {
                    CacheManager cacheManager = CacheManager.getInstance(context);
                    callProxy.noticeServiceHangupCall(
                            callNoticeInfo.getCallId(),
                            cacheManager.getLastRegistName(),
                            new TalkBackRequestCallback() {
                                @Override
                                public void onResult(com.talleno.oeastn.bean.Result result) {
                                    Log.i(TAG,
                                            "openCallPanel() enter noticeServiceHangupCall result:" + result.toString());
                                }
                            });
                }

                Log.i(TAG, "openCallPanel() 111");
                if (callProxy != null) {
                    Log.i(TAG, "openCallPanel() 111 noticeServiceReceiveCall");
                    CacheManager cacheManager = CacheManager.getInstance(context);
                    // Everything in this callback runs only when the service reports success.
                    callProxy.noticeServiceReceiveCall(
                            callNoticeInfo.getCallId(),
                            cacheManager.getLastRegistName(),
                            result -> {
                                if (!result.isSuccess()) {
                                    return;
                                }

                                String sipAccount = callNoticeInfo.getCallAccount();
                                Log.i(TAG, "openCallPanel() sipAccount:" + sipAccount);
                                // A trailing "td" marks a robot caller. A sipAccount that is null
                                // or shorter than two characters is treated as not from a
                                // robot.
                                String accountFromRobotSuffix = sipAccount != null && sipAccount.length() >= 2 ? sipAccount.substring(sipAccount.length() - 2) : "";
                                boolean fromRobot = "td".equals(accountFromRobotSuffix);

                                Intent bootIntent = new Intent();
                                String packageStr = context.getPackageName();
                                Log.i(TAG, "openCallPanel() packageStr:" + packageStr + " classStr:com.talleno.cchenglib.OutCallActivity");
                                // The activity is named by a class string within the app's own
                                // package, and setPackage below keeps the intent inside this app.
                                bootIntent.setClassName(packageStr, "com.talleno.cchenglib.OutCallActivity");
                                bootIntent.putExtra("callId", callNoticeInfo.getCallId());
                                // Video is always enabled for the call. extendInfo is added only
                                // for robot callers.
                                bootIntent.putExtra("VideoEnabled", true);
                                bootIntent.putExtra("callAccount", sipAccount);
                                bootIntent.putExtra("fromRobot", fromRobot);
                                if (fromRobot) {
                                    String extendInfo = callNoticeInfo.getExtendInfo();
                                    Log.i(TAG, "openCallPanel() extendInfo:" + extendInfo);
                                    bootIntent.putExtra("extendInfo", extendInfo);
                                }

                                bootIntent.setPackage(context.getPackageName());
                                bootIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                //添加通知栏通知
                                final SystemRingtone ringtone = new SystemRingtone(context);
                                String content = "可视对讲呼叫中，点击查看";
                                String title = "可视对讲";
                                CallNotifyBuilder.CallNotify notice = CallNotifyBuilder.createInstance()
                                        .setContent(content)
                                        .setTitle(title)
                                        .setTarget(bootIntent)
                                        .setOnDismissListener(new OnDismissListener() {
                                            @Override
                                            public void onDimiss() {
                                                Log.e(TAG, "onDimiss-------> ");
                                                ringtone.stopRingTone();
                                            }
                                        })
                                        .startCallNotify(context);
                                // The ringtone starts only after the notification is shown. The
                                // dismiss listener above stops it, and NoticeManager keeps both
                                // the notification and the ringtone.
                                ringtone.playRingTone(R.raw.merchant_ring_in, true);
                                noticeManager.setNotice(notice, ringtone);

                                // CallUtils.isCalling is set only after the activity start is
                                // requested.
                                context.startActivity(bootIntent);
                                CallUtils.isCalling = true;
                            });

                } else {
                    Log.e(TAG, "openCallPanel() 111 callProxy is null");
                }
                break;
            }

            // call cancelled
            case 3: {
                // Commands 2, 3 and 4 need a live OutCallActivity with a handler; otherwise the
                // message is dropped.
                if (OutCallActivity.getInstance() != null
                        && OutCallActivity.getInstance().mHandler != null) {
                    OutCallActivity.getInstance().mHandler.sendEmptyMessage(OutCallActivity.MSG_REMOTE_HANGUP);
                }
                break;
            }

            // answer returned
            case 2: {
                if (OutCallActivity.getInstance() != null
                        && OutCallActivity.getInstance().mHandler != null) {
                    Message msg = OutCallActivity.getInstance().mHandler.obtainMessage();
                    msg.what = OutCallActivity.MSG_IMAGE_CHANGE;
                    msg.obj = callNoticeInfo;
                    OutCallActivity.getInstance().mHandler.sendMessage(msg);
                }
                break;
            }

            // called
            case 4: {
                Log.i(TAG, "CallMessageReceiver TYPE_CALLED 111 callNoticeInfo:" + callNoticeInfo.toString());
                if (OutCallActivity.getInstance() != null
                        && OutCallActivity.getInstance().mHandler != null) {
                    Message msg = OutCallActivity.getInstance().mHandler.obtainMessage();
                    msg.what = OutCallActivity.MSG_OTHER_ANSWERED;
                    msg.obj = callNoticeInfo;
                    OutCallActivity.getInstance().mHandler.sendMessage(msg);
                }
                break;
            }
        }
    }

    /**
     * Repackages the same push fields as a CallPushMessage and sends it as a broadcast restricted
     * to CommonApplication's package. A missing or non-numeric cmd throws NumberFormatException.
     * When this is reached from startCALL's TallenoUtils callback, that exception falls outside
     * startCALL's try.
     */
    public void sendBroadcast(Map<String, String> dataObject) {

        CallPushMessage callPushMessage = new CallPushMessage();
        callPushMessage.setCmd(Integer.parseInt(dataObject.get("cmd")));
        callPushMessage.setCallId(dataObject.get("callId"));
        callPushMessage.setSipAccount(dataObject.get("sipAccount"));
        callPushMessage.setTypeT(dataObject.get("typeT"));
        callPushMessage.setImage(dataObject.get("image"));
        callPushMessage.setExtendInfo(dataObject.get("roomCode"));
        System.out.println("可视对讲的消息callPushMessage:" + callPushMessage.toString());
        Intent intent = new Intent("com.talleno.push.third.CALL");
        intent.putExtra("noticeData", callPushMessage);
        intent.setPackage(CommonApplication.getInstance().getPackageName());
        CommonApplication.getInstance().sendBroadcast(intent);
    }

    public void bindAccountSuccess(String accountCode, String pushToken, Context context) {
        // Stays "0" when no houses are cached; otherwise the first cached house's uid is used.
        String houseId = "0";

        CacheManager cacheManager = CacheManager.getInstance(context);
        String lastRegistName = cacheManager.getLastRegistName();
        if (cacheManager.getHouses() != null && cacheManager.getHouses().size() > 0) {
            houseId = cacheManager.getHouses().get(0).getUid();
        }


        Log.e(TAG, "addAlias---->onSuccess phoneNum " + lastRegistName);
        // The account name is prefixed with a string resource, the same prefix given to the push
        // token account below.
        String uCode = context.getResources().getString(com.fenritor.app.common.R.string.yyshPlus_) + lastRegistName;
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        String uname = sp.getString(("KEY_USERID"), uCode);
        // Replaces any earlier proxy; its notice callback only logs.
        callProxy = new CallProxy(context, lastRegistName, houseId, callNoticeInfo ->
                Log.e(TAG, "addAlias---->onSuccess callNoticeInfo " + JSONObject.toJSONString(callNoticeInfo)));

        String uToken = context.getResources().getString(com.fenritor.app.common.R.string.yyshPlus_) + accountCode;
        Log.e(TAG, "addAlias---->onSuccess uToken " + uToken);
        // houseId must parse as an int. A non-numeric uid throws NumberFormatException here, after
        // callProxy has already been replaced, so the IP settings refresh below is skipped.
        CallProxy.userPushTokenBind(context.getResources().getString(com.fenritor.app.common.R.string.yyshPlus_) + accountCode, pushToken, Integer.parseInt(houseId),
                result -> Log.i(TAG, "refresh Info userPushTokenBind result:" + result.toString()));

        callProxy.refreshIPSettings(context, houseId,
                result -> Log.i(TAG, "refreshIPSettings" + result.toString()));
    }

}
