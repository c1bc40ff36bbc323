/*
 * Describes one area's connection settings: Bluetooth name and minimum RSSI, Wi‑Fi SSID, password
 * and minimum RSSI, gateway address, port, version, per-door signal configs and a unit id.
 * AccessRequest matches bluetoothName and ssid as name prefixes and matches unitId by equality.
 * Every setter returns this, so calls can be chained.
 */
package com.torsano.accesscontrol.model;

import java.io.Serializable;
import java.util.List;

public class AreaInfo implements Serializable {
    /**
     * AccessRequest.getAreaInfoByBleName matches this as a prefix of a Bluetooth name, so it must
     * be set before that lookup runs.
     */
    private String bluetoothName;
    private List<SignalConfig> signalConfigList;
    private String ssid;
    private String password;
    /**
     * Both minimum RSSI values are 0 until they are set.
     */
    private int bluetoothMinRssi;
    private int wifiMinRssi;
    /**
     * The gateway address, port and version keep these defaults unless their setters are called.
     */
    private String gatewayIp="192.168.1.200";
    private int port=8000;
    private int version=2;

    /**
     * AccessRequest.getAreaInfo and getRecommendUnitId use this value as the area's key.
     */
    private String unitId;

    public int getBluetoothMinRssi() {
        return bluetoothMinRssi;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public String getGatewayIp() {
        return gatewayIp;
    }

    public String getPassword() {
        return password;
    }

    public int getPort() {
        return port;
    }

    public List<SignalConfig> getSignalConfigList() {
        return signalConfigList;
    }

    public String getSsid() {
        return ssid;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getVersion() {
        return version;
    }

    public int getWifiMinRssi() {
        return wifiMinRssi;
    }

    public AreaInfo setBluetoothMinRssi(int bluetoothMinRssi) {
        this.bluetoothMinRssi = bluetoothMinRssi;
        return this;
    }

    public AreaInfo setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
        return this;
    }

    public AreaInfo setGatewayIp(String gatewayIp) {
        this.gatewayIp = gatewayIp;
        return this;
    }

    public AreaInfo setPassword(String password) {
        this.password = password;
        return this;
    }

    public AreaInfo setPort(int port) {
        this.port = port;
        return this;
    }

    public AreaInfo setSignalConfigList(List<SignalConfig> signalConfigList) {
        this.signalConfigList = signalConfigList;
        return this;
    }

    public AreaInfo setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public AreaInfo setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public AreaInfo setVersion(int version) {
        this.version = version;
        return this;
    }

    public AreaInfo setWifiMinRssi(int wifiMinRssi) {
        this.wifiMinRssi = wifiMinRssi;
        return this;
    }
}
