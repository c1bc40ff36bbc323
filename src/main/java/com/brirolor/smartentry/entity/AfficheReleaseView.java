/*
 * Holds one notice record as four strings: a name, a caption, the body text in the Context field
 * and an update time, each with a plain getter and setter.
 */
package com.brirolor.smartentry.entity;

/**
 * A community notice.
 */
public class AfficheReleaseView {
    private String Name;
    private String Caption;
    private String Context;
    /**
     * Kept as text; no time format is parsed or checked.
     */
    private String UpdateTime;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCaption() {
        return Caption;
    }

    public void setCaption(String Caption) {
        this.Caption = Caption;
    }

    public String getContext() {
        return Context;
    }

    public void setContext(String Context) {
        this.Context = Context;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }
}
