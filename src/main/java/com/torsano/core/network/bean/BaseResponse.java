package com.torsano.core.network.bean;

/**
 * Envelope of every talkback API reply: code ("200" success, "403" not authorised), desc and data.
 */
public class BaseResponse<T> {

    private String code;
    private String desc;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
