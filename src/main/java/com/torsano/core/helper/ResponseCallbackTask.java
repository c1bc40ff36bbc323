/*
 * Turns a parsed BaseResponse into a Result on the main thread after APIHelper.handleCallback
 * posts it. Code "200" maps to success, "403" to invalid auth, and anything else, including a null
 * code, to failure.
 */
package com.torsano.core.helper;

import android.content.Context;

import com.torsano.core.callback.RequestCallback;
import com.torsano.core.callback.Result;
import com.torsano.core.module.CacheManager;
import com.torsano.core.network.bean.BaseResponse;

final class ResponseCallbackTask implements Runnable {
    final BaseResponse response;
    final RequestCallback callback;
    final Context context;

    ResponseCallbackTask(BaseResponse response, Context context, RequestCallback callback) {
        this.response = response;
        this.context = context;
        this.callback = callback;
    }

    public final void run() {
        int code = RequestCallback.RESULT_CODE_FAILED;

        String responseCode = response.getCode();
        if (responseCode != null) {
            switch (responseCode) {
                case APIHelper.SUCCESS_CODE:
                    code = RequestCallback.RESULT_CODE_SUCCESS;
                    break;
                case APIHelper.FAILED_NO_AUTH:// 未授权，清除本地缓存
                    code = RequestCallback.RESULT_CODE_AUTH_INVALID;
                    // This runs on the main thread, so the cached config is cleared before the
                    // callback sees the auth error.
                    CacheManager.getInstance(context).clearConfig();
                    break;
                default:
                    code = RequestCallback.RESULT_CODE_FAILED;
                    break;
            }
        }

        callback.onResult(new Result(code, response.getDesc(), response.getData()));
    }
}
