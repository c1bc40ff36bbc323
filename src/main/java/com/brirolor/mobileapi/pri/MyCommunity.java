package com.brirolor.mobileapi.pri;

/**
 * A community of the owner; EqSerial names its door series (0/3 U9, 1/2 2k/3k).
 */
public class MyCommunity {
    private String ID;
    private String Name;
    private int EqSerial;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getEqSerial() {
        return EqSerial;
    }

    public void setEqSerial(int EqSerial) {
        this.EqSerial = EqSerial;
    }
}
