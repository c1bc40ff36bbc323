/*
 * Serializable holder of three int values whose setters return this, so calls chain, e.g. new
 * DcPower().setMachineNo(1).setAndroidWifiPower(2).
 */
package com.torsano.core.network.bean;

import java.io.Serializable;

public class DcPower implements Serializable {
    /**
     * All three ints read as 0 until their setter runs; no setter checks its range.
     */
    private int andriodBtPower;
    private int androidWifiPower;
    private int machineNo;

    public int getAndriodBtPower() {
        return andriodBtPower;
    }

    public int getAndroidWifiPower() {
        return androidWifiPower;
    }

    public int getMachineNo() {
        return machineNo;
    }

    public DcPower setAndriodBtPower(int andriodBtPower) {
        this.andriodBtPower = andriodBtPower;
        return this;
    }

    public DcPower setAndroidWifiPower(int androidWifiPower) {
        this.androidWifiPower = androidWifiPower;
        return this;
    }

    public DcPower setMachineNo(int machineNo) {
        this.machineNo = machineNo;
        return this;
    }
}
