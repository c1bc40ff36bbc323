/*
 * Request body for the same-name visitor check. It names the xid, the unit id and the visitor name
 * to look up.
 */
package com.talleno.oeastn.bean;

public class CheckVisitorSameNameRequest {
    private int unitId;
    private String visitorName;
    private String xid;

    public CheckVisitorSameNameRequest() {
    }

    /**
     * The argument order is xid, unitId, visitorName, which differs from the field order. With the
     * no-argument constructor, unitId stays 0 until set.
     */
    public CheckVisitorSameNameRequest(String xid, int unitId, String visitorName) {
        this.xid = xid;
        this.unitId = unitId;
        this.visitorName = visitorName;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getXid() {
        return xid;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
