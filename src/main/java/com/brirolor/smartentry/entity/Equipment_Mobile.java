/*
 * Holds a door-station record as three strings, each with a plain getter and setter. None of the
 * values is checked or converted, so an unset field reads null.
 */
package com.brirolor.smartentry.entity;

/**
 * A U9 door station: number (publish channel), name and talk account.
 */
public class Equipment_Mobile {
    private String EQ_Num;
    private String EQ_Name;
    private String EQ_TalkName;

    public String getEQ_Num() {
        return EQ_Num;
    }

    public void setEQ_Num(String EQ_Num) {
        this.EQ_Num = EQ_Num;
    }

    public String getEQ_Name() {
        return EQ_Name;
    }

    public void setEQ_Name(String EQ_Name) {
        this.EQ_Name = EQ_Name;
    }

    public String getEQ_TalkName() {
        return EQ_TalkName;
    }

    public void setEQ_TalkName(String EQ_TalkName) {
        this.EQ_TalkName = EQ_TalkName;
    }
}
