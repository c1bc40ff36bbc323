/*
 * Body for visitingCarOpenStrobe. It carries a room number, a unit id, a plate number, a channel
 * id and an open mark, all stored as strings.
 */
package com.talleno.oeastn.bean;

public class OpenParkInfo  {
    String roomNo;
    /**
     * Here unitId is a String, while CheckVisitorSameNameRequest uses an int, so callers holding
     * an int must convert it before setting it.
     */
    String unitId;
    String plateNum;
    String channelId;
    String openMark;

    public String getChannelId() {
        return channelId;
    }

    public String getOpenMark() {
        return openMark;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setOpenMark(String openMark) {
        this.openMark = openMark;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
