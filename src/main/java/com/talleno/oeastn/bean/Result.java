package com.talleno.oeastn.bean;

import com.talleno.oeastn.callback.TalkBackRequestCallback;

/**
 * What a talkback request reports to its caller: a result code (TalkBackRequestCallback codes,
 * 1 = success), a message and the data; a failed request carries its Throwable.
 */
public class Result<T> {

    private int code;
    private T data;
    private String message;
    private Throwable throwable;

    public Result(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public Result(Throwable e) {
        this.code = TalkBackRequestCallback.RESULT_CODE_FAILED;
        this.throwable = e;
        this.message = e.getMessage();
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isSuccess() {
        return code == TalkBackRequestCallback.RESULT_CODE_SUCCESS;
    }

    @Override
    public String toString() {
        return "Result{code=" + code + ", message=" + message + ", data=" + data + '}';
    }
}
