package com.brirolor.mobileapi.pri;

/**
 * A third-party account of the owner; type 0 is the cloud-call account, given as JSON.
 */
public class HouseThirdAccount {
    private int ThirdType;
    private String AccountJson;

    public int getThirdType() {
        return ThirdType;
    }

    public void setThirdType(int ThirdType) {
        this.ThirdType = ThirdType;
    }

    public String getAccountJson() {
        return AccountJson;
    }

    public void setAccountJson(String AccountJson) {
        this.AccountJson = AccountJson;
    }
}
