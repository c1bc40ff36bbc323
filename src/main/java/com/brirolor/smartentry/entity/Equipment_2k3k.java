/*
 * Holds a door record with an ID and a name, both strings with plain getters and setters.
 */
package com.brirolor.smartentry.entity;

/**
 * A 2k/3k door.
 */
public class Equipment_2k3k {
    private String ID;
    private String Name;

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
}
