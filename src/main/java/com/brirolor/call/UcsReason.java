// Stand-in for the UCS cloud-call SDK wrapper (VoIP host, not rebuilt): why a connection or call ended.
package com.brirolor.call;

public class UcsReason {
    private int reason;
    private String msg;

    public UcsReason(int reason, String msg) {
        this.reason = reason;
        this.msg = msg;
    }

    public int getReason() {
        return reason;
    }

    public String getMsg() {
        return msg;
    }
}
