/*
 * Bean that groups the unit, machine, building and room a password applies to with the password
 * itself, an address, an ID-card requirement, a memo, an activation time and a list of passwords.
 * All fields are package-private with plain getters and setters. Nothing is validated, and unset
 * ints read 0.
 */
package com.talleno.oeastn.bean;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class PasswordInfo {
    /**
     * date is a java.util.Date while time is a java.sql.Timestamp, a Date subclass with nanosecond
     * precision. The two are separate fields, and nothing here keeps them in step.
     */
    Date date;
    int unitId;
    int machineNo;
    String buildingCode;
    String roomCode;
    Timestamp time;
    String pwd;
    String address;
    boolean needIDCard;
    String memo;                           //备注信息
    int activeTime;                   /// 连接后开锁密码生效时间
    /**
     * A raw List with no element type, so its entries come back as Object and the reader must cast
     * them.
     */
    List pwdList; //密码列表

    public int getActiveTime() {
        return activeTime;
    }

    public String getAddress() {
        return address;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public Date getDate() {
        return date;
    }

    public int getMachineNo() {
        return machineNo;
    }

    public String getMemo() {
        return memo;
    }

    public String getPwd() {
        return pwd;
    }

    public List getPwdList() {
        return pwdList;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public Timestamp getTime() {
        return time;
    }

    public int getUnitId() {
        return unitId;
    }

    public boolean isNeedIDCard() {
        return needIDCard;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMachineNo(int machineNo) {
        this.machineNo = machineNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNeedIDCard(boolean needIDCard) {
        this.needIDCard = needIDCard;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setPwdList(List pwdList) {
        this.pwdList = pwdList;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setTime(Timestamp time) {
        this.time = time;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    /**
     * Concatenates all twelve fields. Dates and pwdList print through their own toString, and null
     * references appear as null.
     */
    @Override
    public String toString() {
        return "PasswordInfo{" +
                "date=" + date +
                ", unitId=" + unitId +
                ", machineNo=" + machineNo +
                ", buildingCode='" + buildingCode + '\'' +
                ", roomCode='" + roomCode + '\'' +
                ", time=" + time +
                ", pwd='" + pwd + '\'' +
                ", address='" + address + '\'' +
                ", needIDCard=" + needIDCard +
                ", memo='" + memo + '\'' +
                ", activeTime=" + activeTime +
                ", pwdList=" + pwdList +
                '}';
    }
}
