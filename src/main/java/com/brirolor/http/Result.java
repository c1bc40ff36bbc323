package com.brirolor.http;

/**
 * The TC cloud envelope: {state, msg, code}; {@link ResultObj} and {@link ResultList} add data.
 */
public class Result {
    private boolean state;
    private String msg;
    private int code;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "Result{state=" + state + ", msg='" + msg + "', code=" + code + '}';
    }
}
