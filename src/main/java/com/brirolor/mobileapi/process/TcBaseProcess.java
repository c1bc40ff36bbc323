package com.brirolor.mobileapi.process;

/**
 * Base of the TC processes: reports to the caller's {@link TcProcessCallback}.
 */
public class TcBaseProcess {
    protected final String TAG = getClass().getSimpleName();
    protected TcProcessCallback mCallback;

    protected void onSuccessful() {
        if (null != mCallback) {
            mCallback.onSuccessful();
        }
    }

    protected void onError(int code, String msg) {
        if (null != mCallback) {
            mCallback.onError(code, msg);
        }
    }
}
