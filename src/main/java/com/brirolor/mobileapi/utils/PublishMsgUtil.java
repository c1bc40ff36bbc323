/*
 * Builds JSON message strings by filling an Unlock bean with a sender-type code, the sender id and
 * a body, then logging and returning the bean's JSON form. The three builders differ only in the
 * type code and in where the body comes from.
 */
package com.brirolor.mobileapi.utils;

import android.util.Log;

import com.brirolor.mobileapi.pri.Unlock;

public class PublishMsgUtil {
    private static final String TAG = "PublishMsgUtil";
    /**
     * Has no initializer, so it holds 0 by Java default; none of the builders here uses it.
     */
    public static int TYPE_UNLOCK_IM;
    public static int TYPE_UNLOCK_JEDIS = 1;
    public static int TYPE_UNLOCK_TRANSLATE = 2;
    public static int TYPE_UPLOAD_LOG = 3;
    public static String UNLOCK_MSG = "tc_20150330_unlock";

    public static String getUnlockMsg(String formuid) {
        Unlock msgBean = new Unlock();
        msgBean.setMessageSenderType(TYPE_UNLOCK_JEDIS);
        msgBean.setFormuid(formuid);
        // The body is the fixed UNLOCK_MSG prefix plus the current epoch milliseconds, so each
        // call's body varies with time.
        msgBean.setMsg(UNLOCK_MSG + System.currentTimeMillis());
        String msg = msgBean.getJsonString();
        Log.i(TAG, "getUnlockMsg: " + msg);
        return msg;
    }

    public static String getTranslateMsg(String formuid, String msgContent) {
        Unlock msgBean = new Unlock();
        msgBean.setMessageSenderType(TYPE_UNLOCK_TRANSLATE);
        msgBean.setFormuid(formuid);
        // Translate and upload-log messages carry the caller's text unchanged as the body.
        msgBean.setMsg(msgContent);
        String msg = msgBean.getJsonString();
        Log.i(TAG, "getTranslateMsg: " + msg);
        return msg;
    }

    public static String getUploadLogMsg(String formuid, String msgContent) {
        Unlock msgBean = new Unlock();
        msgBean.setMessageSenderType(TYPE_UPLOAD_LOG);
        msgBean.setFormuid(formuid);
        msgBean.setMsg(msgContent);
        String msg = msgBean.getJsonString();
        Log.i(TAG, "getUploadLogMsg: " + msg);
        return msg;
    }
}
