/*
 * Plain holder of fourteen strings, an int and a long, each read and written through a getter and
 * setter with no checks; only the default constructor exists.
 */
package com.torsano.core.network.bean;

public class ApprovalBean {
    /**
     * Like every field here it has no access modifier, so classes in this package can read or
     * assign it directly, bypassing the setters; it stays 0 until set.
     */
    int type;
    /**
     * Each String field is null until its setter is called or it is assigned.
     */
    String did;
    /**
     * A primitive long, so an unset value reads as 0, not null.
     */
    long validTime;
    String roomCode;
    String telephone;
    String name;
    String registered;
    String uid;
    String icon;
    String vtFirst;
    String status;
    String idCode;
    String idType;
    String idPic1;
    String idPic2;
    String receipt;

    public String getDid() {
        return did;
    }

    public String getIcon() {
        return icon;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getIdPic1() {
        return idPic1;
    }

    public String getIdPic2() {
        return idPic2;
    }

    public String getIdType() {
        return idType;
    }

    public String getName() {
        return name;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getRegistered() {
        return registered;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Returns 0 when setType was never called.
     */
    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns 0 when no value was ever set.
     */
    public long getValidTime() {
        return validTime;
    }

    public String getVtFirst() {
        return vtFirst;
    }

    /**
     * Stores the reference as given, null included; the same holds for every setter here.
     */
    public void setDid(String did) {
        this.did = did;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setIdPic1(String idPic1) {
        this.idPic1 = idPic1;
    }

    public void setIdPic2(String idPic2) {
        this.idPic2 = idPic2;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Accepts any int; no range is checked.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public void setVtFirst(String vtFirst) {
        this.vtFirst = vtFirst;
    }
}
