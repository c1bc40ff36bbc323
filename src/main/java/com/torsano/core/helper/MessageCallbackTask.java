/*
 * Runnable posted by APIHelper.handleCallback(String, ...); it always reports RESULT_CODE_FAILED
 * with the given message and no data.
 */
package com.torsano.core.helper;

import com.torsano.core.callback.RequestCallback;
import com.torsano.core.callback.Result;

final class MessageCallbackTask implements Runnable {
    final String msg;
    final RequestCallback callback;

    MessageCallbackTask(RequestCallback callback, String msg) {
        this.callback = callback;
        this.msg = msg;
    }

    public final void run() {
        callback.onResult(new Result(RequestCallback.RESULT_CODE_FAILED, msg, null));
    }
}
