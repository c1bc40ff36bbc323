/*
 * Reports a failed network call to the user and handles an expired session. onFailed logs the
 * throwable, then branches on its runtime type. HTTP error bodies are parsed as BaseResponse JSON
 * for their message, and server errors carried by FenritorHttpException show their own message.
 * Connection or network failures show fixed string resources. A "401" code, either on the server
 * response or inside its data, clears the stored token and opens the login screen. Parse errors
 * and unmatched throwables are only logged.
 */
package com.fenritor.app.common.application;

import android.net.ParseException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ThrowableParser {

    private static final String TAG = "ThrowableParser";
    private static AlertDialog dialog;



    /**
     * Same dispatch as SsYunThrowableParser, but for BaseResponse and FenritorHttpException. A 401
     * here logs the user out instead of returning silently.
     */
    public static void onFailed(Throwable e) {
        e.printStackTrace();
        Logger.e(TAG, e.getMessage());
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException exception = (HttpException) e;
            try {
                // A null response or body, bad JSON, or a null parse result from an empty body all
                // land in the empty catch, and no toast appears.
                String errorMessage = exception.response().errorBody().string();
                BaseResponse errorResponse = new Gson().fromJson(errorMessage, new TypeToken<BaseResponse<Object>>() {
                }.getType());
                ToastUtil.show(CommonApplication.getInstance(),errorResponse.getMsg());
            } catch (Exception ex) {

            }
        } else if (e instanceof FenritorHttpException) {
            //服务器返回的错误
            FenritorHttpException eyunHttpException = (FenritorHttpException) e;
            try {
                // The data cast only runs when the top-level code is not "401". Null or
                // differently typed data throws into the catch, which toasts the top-level message
                // instead.
                if ("401".equals(eyunHttpException.getResponse().getCode()) || "401".equals(((BaseResponse) eyunHttpException.getResponse().getData()).getCode())) {
                    // 登录失效：清除 token 并跳转登录页
                    SPUtils.put(BasicApplication.getInstance(), "KEY_TOKEN", "");
                    // Opens the login route by its ARouter path after the token is blanked. An
                    // exception from these logout steps also falls to the catch and becomes a
                    // toast.
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                    ActivityUtil.finishActivitysLastContain();
                    return;
                }
                ToastUtil.show(CommonApplication.getInstance(), eyunHttpException.getResponse().getMsg());
            } catch (Exception ex) {
                ToastUtil.show(CommonApplication.getInstance(), eyunHttpException.getResponse().getMsg());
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
