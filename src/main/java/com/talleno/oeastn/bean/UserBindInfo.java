/*
 * Holds the binding of a user token to a phone number and a unit id, with plain accessors and a
 * toString that prints all three fields.
 */
package com.talleno.oeastn.bean;

public class UserBindInfo {
    String userToken;
    String phoneNum;
    /**
     * unitId is a primitive int and reads 0 until set.
     */
    int unitId;

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    @Override
    public String toString() {
        return "UserBindInfo{" +
                "userToken='" + userToken + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", unitId=" + unitId +
                '}';
    }
}
