/*
 * Carries the fields of a visitor registration submission: visitor name, telephone, ID code, face
 * image, the user and unit it belongs to, and a begin and end time. It extends BaseModel, whose
 * members are not shown here, and adds only plain getters and setters plus a toString over its own
 * fields. Nothing is checked on set, so the caller must fill in the fields it needs before the
 * object is used.
 */
package com.talleno.oeastn.bean;

public class SubmitVisitorRegistrationRequest extends BaseModel{
    private String xid;
    /**
     * vid is a boxed Integer and stays null until set, while the primitive unitId below reads 0
     * instead.
     */
    private Integer vid;
    private int unitId;
    private String visitorName;
    private String userId;
    private String telephone;
    private String faceImage;
    /**
     * Both times are stored exactly as given and read 0 until set.
     */
    private long beginTime;
    private long endTime;
    private String idCode;

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getVid() {
        return vid;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getXid() {
        return xid;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVid(Integer vid) {
        this.vid = vid;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    /**
     * Prints only the fields declared here, in declaration order, with string fields in single
     * quotes; anything inherited from BaseModel is left out.
     */
    @Override
    public String toString() {
        return "SubmitVisitorRegistrationRequest{" +
                "xid='" + xid + '\'' +
                ", vid=" + vid +
                ", unitId=" + unitId +
                ", visitorName='" + visitorName + '\'' +
                ", userId='" + userId + '\'' +
                ", telephone='" + telephone + '\'' +
                ", faceImage='" + faceImage + '\'' +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", idCode='" + idCode + '\'' +
                '}';
    }
}
