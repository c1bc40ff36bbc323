/*
 * Handles push messages. A notification with extras starts a call at once while the app is in the
 * foreground. Tapping a notification starts a call when its "einwinType" is "zeroOneDoor". Other
 * messages are only logged.
 */
package com.talleno.cchenglib;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.common.pushReceiver.MyMessageReceiver;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class OEMessageReceiver extends MyMessageReceiver {

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e("MyMessageReceiver", "onMessage---->" + JSONObject.toJSONString(cPushMessage));
    }

    @Override
    public void onNotification(Context context, String title, String content, Map<String, String> extraMap) {
        // The superclass handles the notification first; the call starts here only in the
        // foreground, and in the background the app waits for the user to tap.
        super.onNotification(context, title, content, extraMap);
        Log.e("OEMessageReceiver", "onNotification, extraMap:     888888888888888");
        if (extraMap!=null){
            Log.e("OEMessageReceiver", "onNotification, extraMap:" + JSONObject.toJSONString(extraMap));
            //判断当前是否在后台
            if (!ActivityUtil.isAppOnBackground(context)) {
                //前台
                TallenoUtils.startCall(context, extraMap);
            }
        }
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        super.onNotificationOpened(context, title, summary, extraMap);
        try {
            // extraMap arrives as a JSON string; any exception from parsing or from the casts
            // below is caught and logged.
            HashMap jsonObject = JSONObject.parseObject(extraMap, HashMap.class);
            String einwinType = (String) jsonObject.get("einwinType");//推送消息类型
            String dataStr = (String) jsonObject.get("bizData");
            // Objects.equals lets a missing type key simply skip the call.
            if (Objects.equals(einwinType, "zeroOneDoor")) {
                TallenoUtils.startCall(context, jsonObject);
            }
        } catch (Exception e) {
            Log.e("message", e.getMessage());
        }
    }
}
