/*
 * Serializable bean for one door entry, filled by fetchVisitors and stored by AccessCache. Its
 * getPwd picks a code by the current hour instead of simply returning the stored field.
 */
package com.torsano.accesscontrol.api.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DoorVisitor implements Serializable {
    private long date;
    private String unitId;
    private int machineNo;
    private String pwd;
    private List<String> pwdList;
    private int activeTime;
    private String address;

    public int getActiveTime() {
        return activeTime;
    }

    public String getAddress() {
        return address;
    }

    public long getDate() {
        return date;
    }

    public int getMachineNo() {
        return machineNo;
    }

    public String getPwd() {
        // activeTime is the width in hours of each slot. Outside 1..24, including the default 0,
        // the fixed pwd is used. Example: activeTime 6 at hour 14 local time gives index 14/6 = 2,
        // so the result is pwdList.get(2) if the list has at least three entries, otherwise pwd.
        if (activeTime <= 0 || activeTime > 24) {
            return pwd;
        }
        int index = new Date().getHours() / activeTime;
        if (pwdList == null || pwdList.size() == 0 || pwdList.size() <= index) {
            return pwd;
        }
        return pwdList.get(index);
    }

    public List<String> getPwdList() {
        return pwdList;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setMachineNo(int machineNo) {
        this.machineNo = machineNo;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setPwdList(List<String> pwdList) {
        this.pwdList = pwdList;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
