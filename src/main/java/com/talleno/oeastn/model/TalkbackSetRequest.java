/*
 * Request for talkback settings carrying xid, unitId, a room code, a call setting list, an isFirst
 * value and a user type, with setters that all return this for chaining and a toString over all
 * six fields.
 */
package com.talleno.oeastn.model;

public class TalkbackSetRequest {
    String xid;
    String unitId;

    String roomCode;
    /**
     * callSetList and isFirst are single Strings, so any list or flag must be turned into text
     * before it is set.
     */
    String callSetList;
    String isFirst;

    /**
     * userType is the only primitive field and reads 0 until set; the String fields stay null.
     */
    int userType;

    public String getCallSetList() {
        return callSetList;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getUserType() {
        return userType;
    }

    public String getXid() {
        return xid;
    }

    public TalkbackSetRequest setCallSetList(String callSetList) {
        this.callSetList = callSetList;
        return this;
    }

    public TalkbackSetRequest setIsFirst(String isFirst) {
        this.isFirst = isFirst;
        return this;
    }

    public TalkbackSetRequest setRoomCode(String roomCode) {
        this.roomCode = roomCode;
        return this;
    }

    public TalkbackSetRequest setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public TalkbackSetRequest setUserType(int userType) {
        this.userType = userType;
        return this;
    }

    public TalkbackSetRequest setXid(String xid) {
        this.xid = xid;
        return this;
    }

    @Override
    public String toString() {
        return "TalkbackSetRequest{" +
                "xid='" + xid + '\'' +
                ", unitId='" + unitId + '\'' +
                ", roomCode='" + roomCode + '\'' +
                ", callSetList='" + callSetList + '\'' +
                ", isFirst='" + isFirst + '\'' +
                ", userType=" + userType +
                '}';
    }
}
