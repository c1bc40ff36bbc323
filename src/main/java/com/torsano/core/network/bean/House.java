/*
 * Serializable value holder: a Long id, string fields and three Integer fields, filled by one of
 * three constructors and then by setters with no checks. The boxed fields start null, so unboxing
 * type, status or housCertificationNum into an int throws NullPointerException while unset.
 */
package com.torsano.core.network.bean;

import java.io.Serializable;

public class House implements Serializable {
    /**
     * A boxed Long, so an unset id is null rather than 0.
     */
    private Long id;
    /**
     * 地址
     */
    private String address;
    private String bid;
    /**
     * Names with underscores are kept as they stand, and getters and setters repeat them, e.g.
     * getId_pic1.
     */
    private String id_pic1;
    private String id_pic2;
    private String name;
    private String rid;
    private Integer type;
    private String uid;
    private String room_name;
    private String building_name;
    private String unit_name;
    private Integer status;
    /**
     * Set only through setHousCertificationNum; no constructor takes it.
     */
    private Integer housCertificationNum;

    /**
     * Leaves every field null.
     */
    public House() {
    }

    /**
     * Sets only the id; everything else stays null.
     */
    public House(Long id) {
        this.id = id;
    }

    /**
     * Parameters run id, address, bid, the two pictures, name, rid, type, uid, then status before
     * room_name, building_name and unit_name, which differs from the field order; positional
     * callers must follow this order. housCertificationNum has no parameter and stays null until
     * its setter runs.
     */
    public House(Long id, String address, String bid, String id_pic1, String id_pic2, String name, String rid, Integer
            type, String uid, Integer status, String room_name, String building_name, String unit_name) {
        this.id = id;
        this.address = address;
        this.bid = bid;
        this.id_pic1 = id_pic1;
        this.id_pic2 = id_pic2;
        this.name = name;
        this.rid = rid;
        this.type = type;
        this.uid = uid;
        this.status = status;
        this.room_name = room_name;
        this.building_name = building_name;
        this.unit_name = unit_name;
    }

    public String getAddress() {
        return address;
    }

    public String getBid() {
        return bid;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public Integer getHousCertificationNum() {
        return housCertificationNum;
    }

    public Long getId() {
        return id;
    }

    public String getId_pic1() {
        return id_pic1;
    }

    public String getId_pic2() {
        return id_pic2;
    }

    public String getName() {
        return name;
    }

    public String getRid() {
        return rid;
    }

    public String getRoom_name() {
        return room_name;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    /**
     * Accepts null, clearing any value set before.
     */
    public void setHousCertificationNum(Integer housCertificationNum) {
        this.housCertificationNum = housCertificationNum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setId_pic1(String id_pic1) {
        this.id_pic1 = id_pic1;
    }

    public void setId_pic2(String id_pic2) {
        this.id_pic2 = id_pic2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }
}
