/*
 * Holds one door's signal settings: the door number, the usage level, and the Wi‑Fi and Bluetooth
 * RSSI values, in dBm according to the field comments. AreaInfo keeps a list of these.
 */
package com.torsano.accesscontrol.model;

import java.io.Serializable;

public class SignalConfig implements Serializable{
    private int doorNo;					//门编号
    /**
     * Starts at 1, while every other field starts at 0 until its setter runs. All setters here
     * return void.
     */
    private int useLevel = 1;					//使用方式
    private int wifiRssi;					//wifi系统配置（dbm）
    private int bluetoothRssi;				//蓝牙配置（dbm）

    public int getBluetoothRssi() {
        return bluetoothRssi;
    }

    public int getDoorNo() {
        return doorNo;
    }

    public int getUseLevel() {
        return useLevel;
    }

    public int getWifiRssi() {
        return wifiRssi;
    }

    public void setBluetoothRssi(int bluetoothRssi) {
        this.bluetoothRssi = bluetoothRssi;
    }

    public void setDoorNo(int doorNo) {
        this.doorNo = doorNo;
    }

    public void setUseLevel(int useLevel) {
        this.useLevel = useLevel;
    }

    public void setWifiRssi(int wifiRssi) {
        this.wifiRssi = wifiRssi;
    }
}
