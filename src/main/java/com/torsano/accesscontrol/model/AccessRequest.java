/*
 * Holds the settings for one access request: its identifiers, an open-mode bit mask, time limits
 * for each scan trigger over Bluetooth and Wi‑Fi, and the list of areas it may target. The lookup
 * methods search that area list by unit id, by Bluetooth name prefix or by SSID prefix.
 * getAreaInfo falls back to getRecommendUnitId when no id is given. setAreaInfos must run before
 * any lookup, because areaInfos starts null and every lookup iterates it.
 */
package com.torsano.accesscontrol.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccessRequest implements Serializable {
    private static final long serialVersionUID = -1413216434987135442L;
    private int useDevice;
    private String did = "";
    private String xid = "";
    private int openMode = 0;
    /**
     * getRecommendUnitId returns this whenever it is non-empty. If it is set to null or empty, the
     * first area's unit id is recommended instead.
     */
    private String defaultUnitId = "2015";

    /**
     * These limits are only stored and returned here. The Wi‑Fi group below mirrors these four
     * with its own defaults.
     */
    private int bleClickScanTime = 5000;        //蓝牙点击扫描时限
    private int bleScreenScanTime = 4000;       //蓝牙屏幕操作扫描时限
    private int bleShakeScanTime = 3000;        //蓝牙摇一摇扫描时限
    private int bleTotalTime = 8000;            //蓝牙扫描总时限

    private int wifiClickScanTime = 3000;
    private int wifiScreenScanTime = 3000;
    private int wifiShakeScanTime = 3000;
    private int wifiTotalTime = 7000;

    private  long time;                 //开门请求时间

    private int type;              //开门请求类型

    private int triggerMode;       //触发模式

    /**
     * Stays null until setAreaInfos is called. The wildcard type lets a list of an AreaInfo
     * subclass, such as AreaDoorInfo, be stored here.
     */
    List<? extends AreaInfo> areaInfos = null;

    private String[] uuid;





    /**
     * The constructor is package-private, so only code in this package, such as DoorOpenRequest
     * built by AccessRequestBuilder, creates instances.
     */
    AccessRequest () {

    }

    /**
     * Returns the first area whose unit id equals unitId, or null if none matches. A null or empty
     * unitId is replaced by getRecommendUnitId. So getAreaInfo(null) returns the area with the
     * default unit id, or the first area when that default is empty.
     */
    public AreaInfo getAreaInfo(String unitId) {
        AreaInfo result = null;
        if (TextUtils.isEmpty(unitId)) {
            unitId = getRecommendUnitId();
            for (AreaInfo areaInfo : getAreaInfos()) {
                // On this path equals is called on each area's unit id, so each area checked must
                // have a non-null unit id.
                if (areaInfo.getUnitId().equals(unitId)) {
                    result = areaInfo;
                    break;
                }
            }
        } else {
            // With an explicit id, equals is called on unitId, so areas with a null unit id just
            // fail to match.
            for (AreaInfo areaInfo : getAreaInfos()) {
                if (unitId.equals(areaInfo.getUnitId())) {
                    result = areaInfo;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Collects, in list order, every area whose Bluetooth name is a prefix of bleName; for
     * example, "DOOR-01A" matches an area named "DOOR-01". A null or empty bleName returns an
     * empty list without reading areaInfos.
     */
    public List<AreaInfo> getAreaInfoByBleName(String bleName) {
        List<AreaInfo> result = new ArrayList<>();
        if (!TextUtils.isEmpty(bleName)) {
            for (AreaInfo s : getAreaInfos()) {
                if (bleName.startsWith(s.getBluetoothName())) {
                    result .add(s);
                }
            }
        }
        return result;
    }

    /**
     * Uses the same prefix match against each area's SSID. There is no empty check here, so an
     * empty wifiName matches only areas whose SSID is empty.
     */
    public List<AreaInfo> getAreaInfoByWifiName(String wifiName) {
        List<AreaInfo> result = new ArrayList<>();
        for (AreaInfo s : getAreaInfos()) {
            if (wifiName.startsWith(s.getSsid())) {
                result.add(s);
            }
        }
        return result ;
    }

    public List<? extends AreaInfo> getAreaInfos() {
        return areaInfos;
    }

    public int getBleClickScanTime() {
        return bleClickScanTime;
    }

    public int getBleScreenScanTime() {
        return bleScreenScanTime;
    }

    public int getBleShakeScanTime() {
        return bleShakeScanTime;
    }

    public int getBleTotalTime() {
        return bleTotalTime;
    }

    public String getDid() {
        return did;
    }

    public int getOpenMode() {
        return openMode;
    }

    /**
     * Uses defaultUnitId when it is non-empty. Only otherwise does it read the first area, which
     * then needs a non-null, non-empty area list.
     */
    public String getRecommendUnitId() {
        if (!TextUtils.isEmpty(defaultUnitId))
            return defaultUnitId;
        return getAreaInfos().get(0).getUnitId();
    }

    public long getTime() {
        return time;
    }

    public int getTriggerMode() {
        return triggerMode;
    }

    public int getType() {
        return type;
    }

    public int getUseDevice() {
        return useDevice;
    }

    public String[] getUuid() {
        return uuid;
    }

    public int getWifiClickScanTime() {
        return wifiClickScanTime;
    }

    public int getWifiScreenScanTime() {
        return wifiScreenScanTime;
    }

    public int getWifiShakeScanTime() {
        return wifiShakeScanTime;
    }

    public int getWifiTotalTime() {
        return wifiTotalTime;
    }

    public String getXid() {
        return xid;
    }

    /**
     * Treats openMode as a bit mask. With openMode 5 (binary 101), hasOpenMode(4) gives 4 & 5 = 4,
     * which is true, while hasOpenMode(2) gives 0, which is false.
     */
    public boolean hasOpenMode(int v) {
        return (v & openMode) > 0;
    }

    public void setAreaInfos(List<? extends AreaInfo> areaInfos) {
        this.areaInfos = areaInfos;
    }

    /**
     * The scan-time, type and useDevice setters return this for chaining, while the identifier
     * setters return void.
     */
    public AccessRequest setBleClickScanTime(int bleClickScanTime) {
        this.bleClickScanTime = bleClickScanTime;
        return this;
    }

    public AccessRequest setBleScreenScanTime(int bleScreenScanTime) {
        this.bleScreenScanTime = bleScreenScanTime;
        return this;
    }

    public AccessRequest setBleShakeScanTime(int bleShakeScanTime) {
        this.bleShakeScanTime = bleShakeScanTime;
        return this;
    }

    public AccessRequest setBleTotalTime(int bleTotalTime) {
        this.bleTotalTime = bleTotalTime;
        return this;
    }

    public void setDefaultUnitId(String defaultUnitId) {
        this.defaultUnitId = defaultUnitId;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTriggerMode(int triggerMode) {
        this.triggerMode = triggerMode;
    }

    public AccessRequest setType(int type) {
        this.type = type;
        return this;
    }

    public AccessRequest setUseDevice(int useDevice) {
        this.useDevice = useDevice;
        return this;
    }

    public void setUuid(String[] uuid) {
        this.uuid = uuid;
    }

    public AccessRequest setWifiClickScanTime(int wifiClickScanTime) {
        this.wifiClickScanTime = wifiClickScanTime;
        return this;
    }

    public AccessRequest setWifiScreenScanTime(int wifiScreenScanTime) {
        this.wifiScreenScanTime = wifiScreenScanTime;
        return this;
    }

    public AccessRequest setWifiShakeScanTime(int wifiShakeScanTime) {
        this.wifiShakeScanTime = wifiShakeScanTime;
        return this;
    }

    public AccessRequest setWifiTotalTime(int wifiTotalTime) {
        this.wifiTotalTime = wifiTotalTime;
        return this;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
