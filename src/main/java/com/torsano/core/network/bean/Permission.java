/*
 * Serializable holder of one Permission's values: strings, three ints and two lists, set through
 * constructors and setters with no checks. The doorValid list has no getter or setter; its only
 * accessor in this class is resetDoorValid, which clears it.
 */
package com.torsano.core.network.bean;

import java.io.Serializable;
import java.util.List;

public class Permission implements Serializable {
    private String uid;
    private String bname;
    private String hwver;
    private String wpassword;
    /**
     * Like wifiPower and bluetoothPower, a primitive int that reads as 0 until set.
     */
    private int wport;
    private String wssid;
    private String right;
    private int wifiPower;
    private int bluetoothPower;
    private String showName;
    private String showTelephone;
    /**
     * Holds the list reference as passed to setDcPower, so changes to that list remain visible
     * here.
     */
    private List<DcPower> dcPower;
    /**
     * Element type is Object, so nothing constrains what the list holds; it starts null, and none
     * of the constructors sets it.
     */
    private List<Object> doorValid;

    /**
     * Leaves all references null and the ints 0.
     */
    public Permission() {
    }

    /**
     * Sets only uid.
     */
    public Permission(String uid) {
        this.uid = uid;
    }

    /**
     * Takes eleven values in field order but leaves dcPower and doorValid null.
     */
    public Permission(String uid, String bname, String hwver, String wpassword, int wport, String wssid, String right,
                      int wifiPower, int bluetoothPower, String showName, String showTelephone) {
        this.uid = uid;
        this.bname = bname;
        this.hwver = hwver;
        this.wpassword = wpassword;
        this.wport = wport;
        this.wssid = wssid;
        this.right = right;
        this.wifiPower = wifiPower;
        this.bluetoothPower = bluetoothPower;
        this.showName = showName;
        this.showTelephone = showTelephone;
    }

    public int getBluetoothPower() {
        return bluetoothPower;
    }

    public String getBname() {
        return bname;
    }

    public List<DcPower> getDcPower() {
        return dcPower;
    }

    public String getHwver() {
        return hwver;
    }

    public String getRight() {
        return right;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowTelephone() {
        return showTelephone;
    }

    public String getUid() {
        return uid;
    }

    public int getWifiPower() {
        return wifiPower;
    }

    public String getWpassword() {
        return wpassword;
    }

    public int getWport() {
        return wport;
    }

    public String getWssid() {
        return wssid;
    }

    /**
     * Takes this object's monitor while clearing doorValid; no other method here is synchronized,
     * so the lock only orders calls of this method.
     */
    public synchronized void resetDoorValid() {
        doorValid = null;
    }

    public void setBluetoothPower(int bluetoothPower) {
        this.bluetoothPower = bluetoothPower;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setDcPower(List<DcPower> dcPower) {
        this.dcPower = dcPower;
    }

    public void setHwver(String hwver) {
        this.hwver = hwver;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowTelephone(String showTelephone) {
        this.showTelephone = showTelephone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWifiPower(int wifiPower) {
        this.wifiPower = wifiPower;
    }

    public void setWpassword(String wpassword) {
        this.wpassword = wpassword;
    }

    public void setWport(int wport) {
        this.wport = wport;
    }

    public void setWssid(String wssid) {
        this.wssid = wssid;
    }
}
