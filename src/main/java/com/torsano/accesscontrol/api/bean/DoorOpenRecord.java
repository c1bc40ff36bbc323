/*
 * Serializable record of one door opening. uploadOpenRecords copies its six fields one-to-one into
 * a JSON object under the same names. The setters return this, so a record can be built in one
 * chained expression.
 */
package com.torsano.accesscontrol.api.bean;

import java.io.Serializable;

public class DoorOpenRecord implements Serializable {
    private String device;
    private String doorCode;
    /**
     * Stays 0 when setTime is never called.
     */
    private long time;
    /**
     * Boxed so it can be null, in which case the key is dropped from the uploaded JSON.
     */
    private Integer type;
    private String uid;
    private String unitId;

    public String getDevice() {
        return device;
    }

    public String getDoorCode() {
        return doorCode;
    }

    public long getTime() {
        return time;
    }

    public Integer getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUnitId() {
        return unitId;
    }

    public DoorOpenRecord setDevice(String device) {
        this.device = device;
        return this;
    }

    public DoorOpenRecord setDoorCode(String doorCode) {
        this.doorCode = doorCode;
        return this;
    }

    public DoorOpenRecord setTime(long time) {
        this.time = time;
        return this;
    }

    public DoorOpenRecord setType(Integer type) {
        this.type = type;
        return this;
    }

    public DoorOpenRecord setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public DoorOpenRecord setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }
}
