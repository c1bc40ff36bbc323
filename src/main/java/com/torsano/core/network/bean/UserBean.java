/*
 * Serializable holder of seven strings; each setter returns this, so calls chain.
 */
package com.torsano.core.network.bean;

import java.io.Serializable;

/**
 * No constructor is declared; the implicit no-argument one leaves every field null.
 */
public class UserBean implements Serializable {
    private String xid;
    private String name;
    private String nickName;
    private String did;
    private String userId;
    private String sex;
    private String faceStatus;

    public String getDid() {
        return did;
    }

    /**
     * Returns null when setFaceStatus was never called.
     */
    public String getFaceStatus() {
        return faceStatus;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public String getXid() {
        return xid;
    }

    /**
     * Chaining example: new UserBean().setName(n).setUserId(u) sets both fields on the same object
     * and returns it.
     */
    public UserBean setDid(String did) {
        this.did = did;
        return this;
    }

    public UserBean setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
        return this;
    }

    public UserBean setName(String name) {
        this.name = name;
        return this;
    }

    public UserBean setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public UserBean setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public UserBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Stores the reference as given; null is accepted and clears any earlier value.
     */
    public UserBean setXid(String xid) {
        this.xid = xid;
        return this;
    }
}
