/*
 * Turns a failed network call into user feedback. onFailed logs the throwable, picks one branch by
 * its runtime type and shows at most one toast through the application instance. HTTP errors take
 * their message from the JSON error body, server errors use the message carried by the exception,
 * and connection or network failures use fixed string resources. Parse errors and any other
 * throwable are only logged.
 */
package com.fenritor.app.common.application;

import android.net.ParseException;

import com.fenritor.app.base.http.SsYunBaseResponse;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.library.core.net.SsYunHttpException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class SsYunThrowableParser {

    private static final String TAG = "ThrowableParser";
    private static AlertDialog dialog;



    public static void onFailed(Throwable e) {
        e.printStackTrace();
        Logger.e(TAG, e.getMessage());
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException exception = (HttpException) e;
            try {
                // A missing response or body, bad JSON, or a null result from Gson on an empty
                // body all land in the empty catch, so no toast appears.
                String errorMessage = exception.response().errorBody().string();
                SsYunBaseResponse errorResponse = new Gson().fromJson(errorMessage, new TypeToken<SsYunBaseResponse<Object>>() {
                }.getType());
                ToastUtil.show(CommonApplication.getInstance(),errorResponse.getResultMsg());
            } catch (Exception ex) {

            }
        } else if (e instanceof SsYunHttpException) {
            //服务器返回的错误
            SsYunHttpException eyunHttpException = (SsYunHttpException) e;
            try {
                // The literal comes first, so a null code does not throw. The cast only runs when
                // the top-level code is not "401". A null or differently typed result value throws
                // into the catch, which still toasts the message. A 401 at either level returns
                // without a toast.
                if ("401".equals(eyunHttpException.getResponse().getResultCode()) || "401".equals(((SsYunBaseResponse) eyunHttpException.getResponse().getResultValue()).getResultCode())) {
                    return;
                }
                ToastUtil.show(CommonApplication.getInstance(), eyunHttpException.getResponse().getResultMsg());
            } catch (Exception ex) {
                ToastUtil.show(CommonApplication.getInstance(), eyunHttpException.getResponse().getResultMsg());
            }

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //解析错误
        } else if (e instanceof ConnectException) {
            //连接错误
            ToastUtil.show(CommonApplication.getInstance(), R.string.toast_error_http);
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            //网络错误
            ToastUtil.show(CommonApplication.getInstance(), R.string.toast_error_net);
        }
    }
}
