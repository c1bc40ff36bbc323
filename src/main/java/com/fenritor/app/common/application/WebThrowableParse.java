/*
 * Converts a failed network call into a BaseResponse for the caller instead of showing anything,
 * so calling code can read a state flag and message. The branch is chosen by the throwable's
 * runtime type. Every branch except the FenritorHttpException one builds a new response with state
 * false and a message taken from the error or from fixed Chinese text.
 */
package com.fenritor.app.common.application;

import android.net.ParseException;

import com.fenritor.app.base.http.BaseResponse;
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

public class WebThrowableParse {

    private static final String TAG = "WebThrowableParse";


    public static BaseResponse onFailed(Throwable e) {
        e.printStackTrace();
        Logger.e(TAG, e.getMessage());
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException exception = (HttpException) e;
            try {
                // Gson returns null for an empty body, so a response is built from the HTTP error
                // instead. Missing response or body objects fall to the catch.
                String errorMessage = exception.response().errorBody().string();
                BaseResponse errorResponse = new Gson().fromJson(errorMessage, new TypeToken<BaseResponse<Object>>() {
                }.getType());
                if (errorResponse == null) {
                    errorResponse = new BaseResponse();
                    errorResponse.setState(false);
                    errorResponse.setMsg(exception.getMessage());
                }
                return errorResponse;
            } catch (Exception ex) {
                // Reached when the response or error body is missing or the JSON is malformed. The
                // message of this secondary exception, not of the original error, is returned.
                BaseResponse response = new BaseResponse();
                response.setState(false);
                response.setMsg(ex.getMessage());
                return response;
            }
        } else if (e instanceof FenritorHttpException) {
            //服务器返回的错误
            FenritorHttpException eyunHttpException = (FenritorHttpException) e;
            // The server's own response object is passed back unchanged, so its state and message
            // are whatever the server sent.
            return eyunHttpException.getResponse();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //解析错误
            BaseResponse response = new BaseResponse();
            response.setState(false);
            // The fixed messages in this branch and the next two read as parse error, server busy
            // please retry later, and network connection unavailable.
            response.setMsg("解析错误");
            return response;
        } else if (e instanceof ConnectException) {
            //连接错误
            BaseResponse response = new BaseResponse();
            response.setState(false);
            response.setMsg("服务器忙，请稍后重试");
            return response;
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            //网络错误
            BaseResponse response = new BaseResponse();
            response.setState(false);
            response.setMsg("当前网络连接不可用");
            return response;
        } else {
            BaseResponse response = new BaseResponse();
            response.setState(false);
            // Any other throwable passes its own message through, which can be null.
            response.setMsg(e.getMessage());
            return response;
        }
    }
}
