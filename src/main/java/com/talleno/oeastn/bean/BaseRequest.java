/*
 * Base request bean carrying a device label, an xid and a ttid. The device label defaults to
 * android and ttid to 1 unless a caller changes them.
 */
package com.talleno.oeastn.bean;

public class BaseRequest extends BaseModel {
    public String device= "android";
    private String xid;
    public String ttid= "1";

    public BaseRequest() {
    }

    public BaseRequest(String xid) {
        this.xid = xid;
    }

    /**
     * Replaces the android default. Passing null leaves device null.
     */
    public BaseRequest(String xid, String device) {
        this.xid = xid;
        this.device = device;
    }

    public String getDevice() {
        return device;
    }

    public String getXid() {
        return xid;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
