/*
 * Request body for opening a door, extending BaseRequest with the call id, the device and open
 * types, the operator mode and the current user id. Setters store values unchecked, and the three
 * int fields read 0 until set.
 */
package com.talleno.oeastn.model;

import com.talleno.oeastn.bean.BaseRequest;

public class OperateDoor extends BaseRequest {
    private String callId;//	开门呼叫的呼叫编号
    /**
     * The three int codes are stored as given, with no range check.
     */
    private int deviceType;//	开门设备类型
    private int openType;//	开门动作方式
    private int operator;//	操作方式
    private String userId;//	当前用户Id

    public String getCallId() {
        return callId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getOpenType() {
        return openType;
    }

    public int getOperator() {
        return operator;
    }

    public String getUserId() {
        return userId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
