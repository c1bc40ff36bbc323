/*
 * Room entity for the houses table, with one row for each pair of userId and houseId. Both key
 * fields are non-null and start as "", so a new House can be built before they are set. Every
 * other column is a nullable string except feeAmount, a primitive double. Each column is read and
 * written through its own getter and setter pair.
 */
package com.fenritor.app.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A house of a user's as the member service lists it, kept per user (userId) and house (houseId).
 * Copied from HouseModel by field name; feeAmount is 0 when the service gives none.
 */
@Entity(tableName = "houses", primaryKeys = {"userId", "houseId"})
public class House {
    // Half of the composite key; a second House with the same userId and houseId is the same row.
    @NonNull
    private String userId = "";
    // A plain column, separate from houseId; the table is keyed by houseId, not by id.
    private String id;
    private String houseCode;
    private String unitId;
    private String unitName;
    private String tenantId;
    private String state;
    // Primitive, so it can never be null and reads 0 on a House whose fee was never set.
    private double feeAmount;
    private String wuyePhone;
    private String houseKeepName;
    // A plain column here, unlike AppModule, where orgId is part of the key.
    private String orgId;
    private String memberId;
    private String divideId;
    private String divideName;
    private String memberName;
    private String memberPhone;
    private String buildingId;
    private String buildingName;
    // The other half of the key, also "" until set.
    @NonNull
    private String houseId = "";
    private String houseName;
    private String projectId;
    // Kept as text, not a boolean, so callers compare its string value.
    private String select;
    // Also text, like select.
    private String isDefault;
    private String userHouseRefId;
    private String correlation;
    private String identity;

    // Declared non-null because Room needs primary key columns to hold a value.
    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    // A double is held in binary, so amounts such as 0.1 may not come back exactly as written in
    // decimal.
    public double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getWuyePhone() {
        return wuyePhone;
    }

    public void setWuyePhone(String wuyePhone) {
        this.wuyePhone = wuyePhone;
    }

    public String getHouseKeepName() {
        return houseKeepName;
    }

    public void setHouseKeepName(String houseKeepName) {
        this.houseKeepName = houseKeepName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getDivideId() {
        return divideId;
    }

    public void setDivideId(String divideId) {
        this.divideId = divideId;
    }

    public String getDivideName() {
        return divideName;
    }

    public void setDivideName(String divideName) {
        this.divideName = divideName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    // Returns "" rather than null for a House whose houseId was never set.
    @NonNull
    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(@NonNull String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSelect() {
        return select;
    }

    // Setters are plain assignments with no checks; any string, or null, is stored as given.
    public void setSelect(String select) {
        this.select = select;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getUserHouseRefId() {
        return userHouseRefId;
    }

    public void setUserHouseRefId(String userHouseRefId) {
        this.userHouseRefId = userHouseRefId;
    }

    public String getCorrelation() {
        return correlation;
    }

    public void setCorrelation(String correlation) {
        this.correlation = correlation;
    }

    public String getIdentity() {
        return identity;
    }

    // Last of the setter pairs; every column field has one getter and one setter under the same
    // name.
    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
