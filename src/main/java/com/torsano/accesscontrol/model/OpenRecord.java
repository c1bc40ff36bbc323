/*
 * Records one open attempt: when it happened, which unit, identifier and device it used, the
 * signal strength, the trigger, the result cause and the end time. Some fields are public and can
 * be written directly; the rest are reached only through setters.
 */
package com.torsano.accesscontrol.model;

import java.io.Serializable;

public class OpenRecord implements Serializable{
    /**
     * Public fields can be assigned without their setters. Note that openTime is a long, while
     * endTime below is kept as a String.
     */
    public long openTime;
    public String unitId;
    public String xid;
    public int rssi;
    public int deviceNo;
    private int triggerType;
    private int deviceChildNo;
    private int type;
    private int resultCause;           //结果原因
    private String endTime;
    public int deviceType;

    public int getDeviceChildNo() {
        return deviceChildNo;
    }

    public int getDeviceNo() {
        return deviceNo;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getOpenTime() {
        return openTime;
    }

    public int getResultCause() {
        return resultCause;
    }

    public int getRssi() {
        return rssi;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public int getType() {
        return type;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getXid() {
        return xid;
    }

    /**
     * The setters for deviceNo, deviceType, openTime, unitId and xid return this, and the others
     * return void. A chain must therefore end at one of the void setters.
     */
    public void setDeviceChildNo(int deviceChildNo) {
        this.deviceChildNo = deviceChildNo;
    }

    public OpenRecord setDeviceNo(int deviceNo) {
        this.deviceNo = deviceNo;
        return this;
    }

    public OpenRecord setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public OpenRecord setOpenTime(long openTime) {
        this.openTime = openTime;
        return this;
    }

    public void setResultCause(int resultCause) {
        this.resultCause = resultCause;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OpenRecord setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public OpenRecord setXid(String xid) {
        this.xid = xid;
        return this;
    }
}
