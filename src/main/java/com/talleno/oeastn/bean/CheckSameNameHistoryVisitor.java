/*
 * Visitor record returned by the same-name check. It holds a face image, a phone number, a user id
 * and a name, plus an isCheck flag that marks the entry as selected.
 */
package com.talleno.oeastn.bean;

import android.os.Parcel;

public class CheckSameNameHistoryVisitor extends BaseModel {
    private String faceImage;           //头像
    private String telephone;         //访客电话
    private String userId;                //访客id
    private String visitorName;        //访客名称
    private boolean isCheck;           //是否选中

    public CheckSameNameHistoryVisitor() {
    }

    /**
     * Reads from a Parcel in the order userId, visitorName, telephone, faceImage, then one byte
     * for isCheck, where any nonzero value means true. Whatever wrote the Parcel must use exactly
     * this order, or the values land in the wrong fields.
     */
    public CheckSameNameHistoryVisitor(Parcel in) {
        userId = in.readString();
        visitorName = in.readString();
        telephone = in.readString();
        faceImage = in.readString();
        isCheck = in.readByte() != 0;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUserId() {
        return userId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

}
