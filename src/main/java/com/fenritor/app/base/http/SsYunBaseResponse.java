package com.fenritor.app.base.http;

/**
 * The mall backend's reply envelope: {@code resultCode} "1" is success, the payload is
 * {@code resultValue} and the text {@code resultMsg}.
 */
public class SsYunBaseResponse<T> {
    private String resultCode;
    private String resultMsg;
    private T resultValue;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public T getResultValue() {
        return resultValue;
    }

    public void setResultValue(T resultValue) {
        this.resultValue = resultValue;
    }
}
