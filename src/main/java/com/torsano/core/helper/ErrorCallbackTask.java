/*
 * Runnable that APIHelper.handleCallback(Throwable, ...) posts to the main thread; it passes the
 * throwable to the callback wrapped in a Result.
 */
package com.torsano.core.helper;

import com.torsano.core.callback.RequestCallback;
import com.torsano.core.callback.Result;

final class ErrorCallbackTask implements Runnable {
    final Throwable throwable;
    final RequestCallback callback;

    ErrorCallbackTask(RequestCallback callback, Throwable throwable) {
        this.callback = callback;
        this.throwable = throwable;
    }

    public final void run() {
        callback.onResult(new Result(throwable));
    }
}
