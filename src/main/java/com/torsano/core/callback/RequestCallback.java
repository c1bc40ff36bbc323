/*
 * Callback contract: onResult receives a Result whose code is one of these constants, with 1
 * meaning success.
 */
package com.torsano.core.callback;

public interface RequestCallback<T> {
    final public static int RESULT_CODE_SUCCESS = 1;
    final public static int RESULT_CODE_FAILED = 2;
    final public static int RESULT_CODE_INIT_FAILED = 3;
    final public static int RESULT_CODE_NO_PERMISSION = 4;
    final public static int RESULT_CODE_AUTH_INVALID = 5;//登录失效

    void onResult(Result<T> result);
}
