/*
 * Callback that receives a Result wrapping a T, and declares result codes 1 to 8 that
 * implementations and callers can compare against.
 */
package com.talleno.oeastn.callback;

import com.talleno.oeastn.bean.Result;

public interface TalkBackRequestCallback<T> {
    int RESULT_CODE_SUCCESS = 1;
    int RESULT_CODE_FAILED = 2;
    int RESULT_CODE_INIT_FAILED = 3;
    int RESULT_CODE_NO_PERMISSION = 4;
    int RESULT_CODE_AUTH_INVALID = 5;
    int RESULT_CODE_INITING = 6;
    int RESULT_CODE_XID_NULL = 7;
    int RESULT_CODE_UNITID_NULL = 8;

    void onResult(Result<T> talkBeanResult);
}
