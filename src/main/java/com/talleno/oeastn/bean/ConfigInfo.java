/*
 * Unit configuration bean returned by the config endpoint. It holds a building length, a
 * registration time, a protocol, VoIP and tel server addresses, restart settings and two integer
 * flags. The fields are package-private with plain getters and setters and no validation. Int
 * fields read 0 and String fields read null when they are never set.
 */
package com.talleno.oeastn.bean;

public class ConfigInfo extends BaseModel {

    int buildingLength;
    int registTime;
    String protocol;
    String voipServerIp;
    /**
     * Ports are kept as Strings, like telServerPort, so no number parsing or range check happens
     * in this class.
     */
    String voipServerPort;
    /**
     * No unit is recorded for restartPeriod or restartTime. Both are plain ints, copied as given.
     */
    int restartPeriod;
    int restartTime;
    String telServerHost;
    String telServerPort;
    /**
     * These flags are stored as ints, not booleans, so callers compare them against the values the
     * server sends.
     */
    int supportFixedPwd;                              /// 设备是否支持固定密码
    int faceFailUploadImgFlag;                     /// 人脸识别失败上传图片

    public int getBuildingLength() {
        return buildingLength;
    }

    public int getRegistTime() {
        return registTime;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getVoipServerIp() {
        return voipServerIp;
    }

    public String getVoipServerPort() {
        return voipServerPort;
    }

    public int getRestartPeriod() {
        return restartPeriod;
    }

    public int getRestartTime() {
        return restartTime;
    }

    public String getTelServerHost() {
        return telServerHost;
    }

    public String getTelServerPort() {
        return telServerPort;
    }

    public int getSupportFixedPwd() {
        return supportFixedPwd;
    }

    public int getFaceFailUploadImgFlag() {
        return faceFailUploadImgFlag;
    }

    public void setBuildingLength(int buildingLength) {
        this.buildingLength = buildingLength;
    }

    public void setRegistTime(int registTime) {
        this.registTime = registTime;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setVoipServerIp(String voipServerIp) {
        this.voipServerIp = voipServerIp;
    }

    public void setVoipServerPort(String voipServerPort) {
        this.voipServerPort = voipServerPort;
    }

    public void setRestartPeriod(int restartPeriod) {
        this.restartPeriod = restartPeriod;
    }

    public void setRestartTime(int restartTime) {
        this.restartTime = restartTime;
    }

    public void setTelServerHost(String telServerHost) {
        this.telServerHost = telServerHost;
    }

    public void setTelServerPort(String telServerPort) {
        this.telServerPort = telServerPort;
    }

    public void setSupportFixedPwd(int supportFixedPwd) {
        this.supportFixedPwd = supportFixedPwd;
    }

    public void setFaceFailUploadImgFlag(int faceFailUploadImgFlag) {
        this.faceFailUploadImgFlag = faceFailUploadImgFlag;
    }

    /**
     * Lists restartTime before restartPeriod, the reverse of the field order. String concatenation
     * prints a null String field as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "ConfigInfo{" +
                "buildingLength=" + buildingLength +
                ", registTime=" + registTime +
                ", protocol='" + protocol + '\'' +
                ", voipServerIp='" + voipServerIp + '\'' +
                ", voipServerPort='" + voipServerPort + '\'' +
                ", restartTime=" + restartTime +
                ", restartPeriod=" + restartPeriod +
                ", telServerHost='" + telServerHost + '\'' +
                ", telServerPort='" + telServerPort + '\'' +
                ", supportFixedPwd=" + supportFixedPwd +
                ", faceFailUploadImgFlag=" + faceFailUploadImgFlag +
                '}';
    }
}
