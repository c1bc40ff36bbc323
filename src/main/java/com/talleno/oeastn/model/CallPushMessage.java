/*
 * Serializable carrier for a pushed call message with the same eleven fields as CallMessage,
 * except that the category is held in typeT instead of typeC. It pairs a call id and numeric
 * command with a sipAccount and display fields for image, title, content, desc, address, memo and
 * extendInfo. Setters store values unchecked; only setImage returns this.
 */
package com.talleno.oeastn.model;

import java.io.Serializable;

/**
 * This class and CallMessage share no supertype here, so code handling both must treat them as
 * separate types.
 */
public class CallPushMessage implements Serializable {
    private String typeT; //	消息分类	String
    private String callId; //	通话视频编号	String
    /**
     * A primitive int, so an unset command reads 0.
     */
    private int cmd; //	命令	int
    private String sipAccount;
    private String image;
    private String title;
    private String content;
    private String desc;
    private String address;
    private String memo;
    private String extendInfo;

    public String getAddress() {
        return address;
    }

    public String getCallId() {
        return callId;
    }

    public int getCmd() {
        return cmd;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public String getImage() {
        return image;
    }

    public String getMemo() {
        return memo;
    }

    public String getSipAccount() {
        return sipAccount;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeT() {
        return typeT;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    /**
     * Returns this so a further call can be chained after it; the other setters return void.
     */
    public CallPushMessage setImage(String image) {
        this.image = image;
        return this;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeT(String typeT) {
        this.typeT = typeT;
    }

    /**
     * Prints typeT first, then the rest in declaration order, with string fields in single quotes.
     */
    @Override
    public String toString() {
        return "CallPushMessage{" +
                "typeT='" + typeT + '\'' +
                ", callId='" + callId + '\'' +
                ", cmd=" + cmd +
                ", sipAccount='" + sipAccount + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", desc='" + desc + '\'' +
                ", address='" + address + '\'' +
                ", memo='" + memo + '\'' +
                ", extendInfo='" + extendInfo + '\'' +
                '}';
    }
}
