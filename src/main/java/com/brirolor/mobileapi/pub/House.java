/*
 * Holds the owner account record: ID, account, password, nickname, default room ID and an audited
 * flag, each with a plain getter and setter. Login nests one of these as its house field.
 */
package com.brirolor.mobileapi.pub;

/**
 * The owner (house account) as the clouds know it.
 */
public class House {
    private String ID;
    private String Account;
    private String Password;
    private String NickName;
    private String DefaultRoomId;
    /**
     * A primitive boolean, so it reads false until set; its accessors are isAudited and
     * setAudited.
     */
    private boolean IsAudited;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getDefaultRoomId() {
        return DefaultRoomId;
    }

    public void setDefaultRoomId(String DefaultRoomId) {
        this.DefaultRoomId = DefaultRoomId;
    }

    public boolean isAudited() {
        return IsAudited;
    }

    public void setAudited(boolean IsAudited) {
        this.IsAudited = IsAudited;
    }
}
