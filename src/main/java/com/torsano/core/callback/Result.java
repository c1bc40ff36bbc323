/*
 * Outcome passed to RequestCallback, holding a code, message, optional data and optional
 * throwable. isSuccess compares only the code with RESULT_CODE_SUCCESS, so data may be null on
 * success.
 */
package com.torsano.core.callback;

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

    /**
     * Wraps an exception as RESULT_CODE_FAILED with its message and null data; e must not be null,
     * because getMessage is called on it.
     */
    public Result(Throwable e) {
        this.code = RequestCallback.RESULT_CODE_FAILED;
        this.throwable = e;
        this.message = e.getMessage();
    }

    public int getCode() {
        return this.code;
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
        return code == RequestCallback.RESULT_CODE_SUCCESS;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
