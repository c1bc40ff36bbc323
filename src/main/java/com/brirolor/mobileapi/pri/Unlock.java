package com.brirolor.mobileapi.pri;

import com.google.gson.Gson;

/**
 * A message published to a door: who sends it (formuid), how, and its text.
 */
public class Unlock {
    private int messageSenderType;
    private String formuid;
    private String msg;

    public void setMessageSenderType(int messageSenderType) {
        this.messageSenderType = messageSenderType;
    }

    public void setFormuid(String formuid) {
        this.formuid = formuid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getJsonString() {
        return new Gson().toJson(this);
    }
}
