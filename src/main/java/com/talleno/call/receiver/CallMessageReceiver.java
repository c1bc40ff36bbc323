/*
 * Turns call push broadcasts into call notices. onReceive accepts only the third-party call
 * action, reads a serialized push message from the noticeData extra and parses its type as an
 * integer. Only type code 4517 is copied into a CallNoticeInfo and passed to the callback held by
 * CallProxy. When no callback is registered, the notice is only logged as an error, so CallProxy
 * must hold a callback before such broadcasts arrive.
 */
package com.talleno.call.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.talleno.call.CallProxy;
import com.talleno.call.bean.CallNoticeInfo;
import com.talleno.call.talkbackInterface.VisualIntercomCallBack;
import com.talleno.oeastn.model.CallPushMessage;

public class CallMessageReceiver extends BroadcastReceiver {
    public static final String logTag = "CallMessageReceiver";

    private Gson gson = new Gson();

    public CallMessageReceiver(){


    }

    private void dispatchCallNotice( CallPushMessage callPushMessage){

        CallNoticeInfo callNoticeInfo =new CallNoticeInfo();
        callNoticeInfo.setCallAccount(callPushMessage.getSipAccount());
        callNoticeInfo.setCallId(callPushMessage.getCallId());
        callNoticeInfo.setImgUrlStr(callPushMessage.getImage());

        // The notice's cmd comes from getCmd, separate from the getTypeT value already checked in
        // onReceive.
        callNoticeInfo.setCmd(callPushMessage.getCmd());
        callNoticeInfo.setExtendInfo(callPushMessage.getExtendInfo());
        callNoticeInfo.setMsgContent(callPushMessage.getContent());
        callNoticeInfo.setMsgTitle(callPushMessage.getTitle());

        Log.i(logTag, "onTallenoCall callNoticeInfo:" + callNoticeInfo.toString());

        // Read on every dispatch, so a callback registered after the receiver was created is still
        // used.
        VisualIntercomCallBack visualIntercomCallBack = CallProxy.getVisualIntercomCallBack();
        if ( visualIntercomCallBack !=null){
            visualIntercomCallBack.notice(callNoticeInfo);
        } else {
            Log.e(logTag,"CallProxy not init!!!");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String actionStr = intent.getAction();
        Log.d(logTag,"onReceive() 111 actionStr:"+actionStr);
        // TextUtils.isEmpty rejects a null or empty action before equals is called on it.
        if (!TextUtils.isEmpty(actionStr)){
            if (actionStr.equals("com.talleno.push.third.CALL")) {
                Log.i(logTag, "onRecevier third");
                CallPushMessage callPushMessage = (CallPushMessage) intent.getSerializableExtra("noticeData");
                Log.i(logTag, "onReceiver callPushMessage:" + callPushMessage.toString());

                // getTypeT must be decimal text; for example "4517" leads to dispatch and "12" is
                // ignored. Non-numeric text makes Integer.parseInt throw NumberFormatException,
                // which this method does not catch.
                int cmd = Integer.parseInt(callPushMessage.getTypeT());
                if (cmd == 4517) {
                    dispatchCallNotice(callPushMessage);
                }
            }
        }
    }
}
