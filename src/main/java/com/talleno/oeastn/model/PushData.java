/*
 * Serializable record of push state: an id, a numeric state, a tag array and two flags, tag and
 * attrComplete, with plain accessors.
 */
package com.talleno.oeastn.model;

import java.io.Serializable;

public class PushData implements Serializable {

    private int id;
    private int state;
    private String[] tags;
    private boolean tag;
    private boolean attrComplete;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to its elements show up in this
     * object.
     */
    public String[] getTags() {
        return tags;
    }

    public boolean isAttrComplete() {
        return attrComplete;
    }

    public boolean isTag() {
        return tag;
    }

    public void setAttrComplete(boolean attrComplete) {
        this.attrComplete = attrComplete;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }
}
