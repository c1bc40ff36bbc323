/*
 * Plain mutable holder for one call notice, which the push receiver fills field by field and hands
 * to the intercom callback. Each field stays null or 0 until its setter runs, and toString prints
 * every field for the log.
 */
package com.talleno.call.bean;

public class CallNoticeInfo {
    String callAccount;
    String callId;
    /**
     * Filled from the push message's own cmd value, not from the parsed type code that the
     * receiver filters on.
     */
    int cmd;

    public String getImgUrlStr() {
        return imgUrlStr;
    }

    public void setImgUrlStr(String imgUrlStr) {
        this.imgUrlStr = imgUrlStr;
    }

    /**
     * Declared between accessors; field order in the class body has no effect on how Java uses it.
     */
    String imgUrlStr;
    String extendInfo;
    String msgTitle;
    String msgContent;

    public String getCallAccount() {
        return callAccount;
    }

    public void setCallAccount(String callAccount) {
        this.callAccount = callAccount;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation; string fields are
        // wrapped in single quotes but cmd is not.
        return "CallNoticeInfo{" +
                "cmd=" + cmd +
                ", callId='" + callId + '\'' +
                ", callAccount='" + callAccount + '\'' +
                ", imgUrlStr='" + imgUrlStr + '\'' +
                ", extendInfo='" + extendInfo + '\'' +
                ", msgTitle='" + msgTitle + '\'' +
                ", msgContent='" + msgContent + '\'' +
                '}';
    }
}
