/*
 * Holds one room record as three strings and a flag: ID, community ID, name and an audited boolean
 * that reads false until set. Each field has a plain getter and setter with no checks.
 */
package com.brirolor.mobileapi.pri;

/**
 * A room bound to the owner in the private cloud, in community CO_ID.
 */
public class PriRoomView {
    private String ID;
    private String CO_ID;
    private String Name;
    private boolean IsAudited;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCO_ID() {
        return CO_ID;
    }

    public void setCO_ID(String CO_ID) {
        this.CO_ID = CO_ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public boolean isAudited() {
        return IsAudited;
    }

    public void setAudited(boolean IsAudited) {
        this.IsAudited = IsAudited;
    }
}
