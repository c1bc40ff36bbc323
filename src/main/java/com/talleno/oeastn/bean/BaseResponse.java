/*
 * Generic response envelope holding a status code, a typed payload and a description. isSuccess
 * treats only the exact string 200 as success.
 */
package com.talleno.oeastn.bean;

import android.text.TextUtils;

public class BaseResponse<T> extends BaseModel {

    private String code;

    private T data;

    private String desc;

    public String getCode() {
        // A null or empty code is replaced by an empty string and stored, so later reads of the
        // field see an empty string rather than null.
        if (TextUtils.isEmpty(code)) code = "";
        return code;
    }

    public T getData() {
        return data;
    }

    public String getDesc() {
        if (TextUtils.isEmpty(desc)) desc = "";
        return desc;
    }

    /**
     * Reads the field directly, so a null code yields false, and any other text, even 200 with
     * spaces around it, also yields false.
     */
    public boolean isSuccess() {
        return code != null && code.equals("200");
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
