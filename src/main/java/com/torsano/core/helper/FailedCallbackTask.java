/*
 * Runnable posted by APIHelper.notifyFailedCallback; on the main thread it delivers a Result with
 * the caller's code, message and null data.
 */
package com.torsano.core.helper;

import com.torsano.core.callback.RequestCallback;
import com.torsano.core.callback.Result;

final class FailedCallbackTask implements Runnable {
    final RequestCallback callBack;
    final int code;
    final String msg;

    FailedCallbackTask(RequestCallback callBack, int code, String msg) {
        this.callBack = callBack;
        this.code = code;
        this.msg = msg;
    }

    public final void run() {
        callBack.onResult(new Result(code, msg, null));
    }
}
