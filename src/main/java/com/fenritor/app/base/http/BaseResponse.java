package com.fenritor.app.base.http;

/**
 * The backend's reply envelope. {@code state} tells success; the payload comes as {@code data} or
 * {@code value} and the text as {@code msg} or {@code message}: each is read under both names.
 */
public class BaseResponse<T> {
    private boolean state;
    private String code;
    private String msg;
    private String message;
    private T data;
    private T value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg != null ? msg : message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message != null ? message : msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data != null ? data : value;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getValue() {
        return value != null ? value : data;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
