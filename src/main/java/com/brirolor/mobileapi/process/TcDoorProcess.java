/*
 * Opens a door unit and reports the outcome through the TcProcessCallback given to the
 * constructor. unlock first asks over HTTP through PrivateApi. Any failure there falls back to
 * sending a transparent message through CloudCall: a rejected result, a bad HTTP status or a
 * network error. The fallback races a two-second timer on mHandler, and the shared isUnlockTimeOut
 * flag decides which of the timer and the send listener gets to report.
 */
package com.brirolor.mobileapi.process;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.brirolor.call.CloudCall;
import com.brirolor.http.Result;
import com.brirolor.mobileapi.base.PrivateApi;
import com.brirolor.mobileapi.utils.PublishMsgUtil;
import com.brirolor.smartentry.entity.Equipment_Mobile;
import com.yzxtcp.listener.OnSendTransRequestListener;

public class TcDoorProcess extends TcBaseProcess {

    private static final int WHAT_UNLOCK_TIME_OUT = 10;
    private static final long UNLOCK_TIME_OUT = 2 * 1000;

    private boolean isUnlockTimeOut = false;
    /**
     * Created with no Looper argument, so it binds to the Looper of the constructing thread; the
     * object must be built on a thread that has one, such as the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            //发送云消息超时
            if (msg.what == WHAT_UNLOCK_TIME_OUT) {

                Log.d(TAG, "dispatchMessage: UNLOCK_TIME_OUT");
                isUnlockTimeOut = true;
                // msg.obj holds the message from the failed HTTP attempt, so the timeout failure
                // still carries why the first path failed.
                onUnlockFail(TcProcessCallback.CODE_UNLOCK_SEND_TIMEOUT, msg.obj == null ? "" : (String) msg.obj);
            }
        }
    };

    public TcDoorProcess(TcProcessCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * 私有云开锁
     *
     * @param token 用户token
     * @param door  门口机
     * @param uid   uid,消息反馈为该id
     */
    public void unlock(String token, final Equipment_Mobile door, final String uid) {
        try {
            PrivateApi.toUnlock(door.getEQ_Num(), uid, token).enqueue(new com.brirolor.http.Callback<Result>() {
                @Override
                public void onResponse(com.brirolor.http.RequestCall<Result> call, com.brirolor.http.Response<Result> response) {
                    if (null != response && response.isSuccessful()) {
                        Result result = response.body();
                        if (null != result && result.isState()) {
                            Log.d(TAG, "onResponse: UNLOCK_Success" + result.toString());
                            onUnlockSuccessful();
                        }
                        //云消息兜底
                        else {
                            Log.d(TAG, "onResponse: UNLOCK_FAIL unlockFromCloudCall" + (null == result ? "" : result.toString()));
                            unlockFromCloudCall(door, uid, null != result ? result.getMsg() : "");
                        }
                    }
                    //云消息兜底
                    else {
                        Log.d(TAG, "onResponse: HTTP_RESPONSE_ERROR unlockFromCloudCall");
                        unlockFromCloudCall(door, uid, null == response ? "" : response.message());
                    }
                }

                @Override
                public void onFailure(com.brirolor.http.RequestCall<Result> call, Throwable t) {
                    Log.d(TAG, "onResponse: HTTP_REQUEST_ERROR unlockFromCloudCall");
                    //云消息兜底
                    unlockFromCloudCall(door, uid, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Covers synchronous failures such as a null door, reported with code 0 and never
            // retried through the cloud fallback.
            onUnlockFail(0, e.getMessage());
        }
    }

    //过云消息保底打开门口机
    private void unlockFromCloudCall(final Equipment_Mobile door, final String uid, final String oldMsg) {
        // Only CloudCall version 3 uses the fallback; any other version fails at once with code 0
        // and the earlier HTTP message.
        if (CloudCall.getVersion() == 3) {

            // Clears any timer left by an earlier fallback and resets the flag before arming a
            // fresh 2000 ms timer, so a stale timeout cannot fail this attempt and a past timeout
            // cannot silence it.
            mHandler.removeMessages(WHAT_UNLOCK_TIME_OUT);
            isUnlockTimeOut = false;
            Message message = mHandler.obtainMessage(WHAT_UNLOCK_TIME_OUT, oldMsg);
            mHandler.sendMessageDelayed(message, UNLOCK_TIME_OUT);
            CloudCall.sendTransData(door.getEQ_TalkName(), PublishMsgUtil.getTranslateMsg(uid, ""), new OnSendTransRequestListener() {
                @Override
                public void onSuccess(String s, String s1) {
                    Log.d(TAG, "onSuccess: ");
                    // If the timer already fired, failure was reported, so a late success is
                    // dropped; otherwise the timer is cancelled before reporting.
                    if (!isUnlockTimeOut) {
                        mHandler.removeMessages(WHAT_UNLOCK_TIME_OUT);
                        onUnlockSuccessful();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    Log.d(TAG, "onError: " + code + " / " + oldMsg);
                    if (!isUnlockTimeOut) {
                        mHandler.removeMessages(WHAT_UNLOCK_TIME_OUT);
                        isUnlockTimeOut = false;
                        // Reports the SDK error code but the earlier HTTP message, not the msg the
                        // SDK passed in.
                        onUnlockFail(code, oldMsg);
                    }
                }
            });
        } else {
            onUnlockFail(0, oldMsg);
        }
    }

    private void onUnlockSuccessful() {
        if (null != mCallback) {
            mCallback.onUnlockSuccessful();
        }
    }

    private void onUnlockFail(int code, String msg) {
        if (null != mCallback) {
            mCallback.onUnlockFail(code, msg);
        }
    }
}
