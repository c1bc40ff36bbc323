/*
 * Serializable record of a located device: the scan target, device number, child device number and
 * unit id, plus public key and device type bytes that are left null unless set.
 * DefaultDeviceLocator creates it with -1 for unknown numbers; the connection strategies read the
 * target and numbers back.
 */
package com.torsano.accesscontrol.locator.api;

import java.io.Serializable;

public class DeviceHandle implements Serializable {
    public Byte key;//密钥
    private int deviceNo = -1;//门禁设备号
    private int childDeviceNo = -1;
    public Byte deviceType;//设备类型
    private String unitId;//小区Id
    /**
     * Its type depends on the scan: the connection strategies cast it to BluetoothDevice or to the
     * SSID String.
     */
    private Object target;

    public DeviceHandle(Object target, int deviceNo, int childDeviceNo, String unitId) {
        this.target = target;
        this.deviceNo = deviceNo;
        this.childDeviceNo = childDeviceNo;
        this.unitId = unitId;
    }

    public int getChildDeviceNo() {
        return childDeviceNo;
    }

    public int getDeviceNo() {
        return deviceNo;
    }

    public Byte getDeviceType() {
        return deviceType;
    }

    public Byte getKey() {
        return key;
    }

    public Object getTarget() {
        return target;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setChildDeviceNo(int childDeviceNo) {
        this.childDeviceNo = childDeviceNo;
    }

    public void setDeviceNo(int deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDeviceType(Byte deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Takes a primitive byte, which is boxed into the Byte field, so a key set here is never null.
     */
    public void setKey(byte key) {
        this.key = key;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
