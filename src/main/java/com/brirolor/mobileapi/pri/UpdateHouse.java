/*
 * Carries the owner's profile fields as one mutable record: login account and password, the
 * default room, personal identity data and contact details. Every field has a getter and setter
 * that store the value as given, with no validation, trimming or null checks, so callers must fill
 * in whatever the receiving side requires.
 */
package com.brirolor.mobileapi.pri;

/**
 * Owner details sent to the private cloud.
 */
public class UpdateHouse {
    private String Account;
    private String Password;
    /**
     * Holds a room ID as text; nothing here checks it against any known room.
     */
    private String DefaultRoomId;
    private String Name;
    private String Gender;
    /**
     * An int code paired with IdentityNo; the class defines no values for it, it reads 0 when
     * unset, and the two fields are set independently.
     */
    private int IdentityType;
    private String IdentityNo;
    private String Address;
    private String Mail;
    private String QQ;
    /**
     * Plain text; no date format is parsed or checked here.
     */
    private String BirthDay;
    private String NickName;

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

    public String getDefaultRoomId() {
        return DefaultRoomId;
    }

    public void setDefaultRoomId(String DefaultRoomId) {
        this.DefaultRoomId = DefaultRoomId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public int getIdentityType() {
        return IdentityType;
    }

    public void setIdentityType(int IdentityType) {
        this.IdentityType = IdentityType;
    }

    public String getIdentityNo() {
        return IdentityNo;
    }

    public void setIdentityNo(String IdentityNo) {
        this.IdentityNo = IdentityNo;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getMail() {
        return Mail;
    }

    public void setMail(String Mail) {
        this.Mail = Mail;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String BirthDay) {
        this.BirthDay = BirthDay;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }
}
