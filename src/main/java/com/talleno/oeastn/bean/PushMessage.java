/*
 * Serializable push message that wraps a PushParams payload with an int rId and an int command. It
 * also keeps a flag recording whether the message came from a cache.
 */
package com.talleno.oeastn.bean;

import java.io.Serializable;

public class PushMessage implements Serializable{

    private int rId;
    /**
     * PushParams also implements Serializable, so a message holding it can go through Java
     * serialization as a whole.
     */
    private PushParams param;
    private int command;
    /**
     * Starts false, and only setFromCache changes it. Because it is an ordinary field, it is
     * written out along with the rest when the object is serialized.
     */
    private boolean isFromCache = false;

    public int getCommand() {
        return command;
    }

    public PushParams getParam() {
        return param;
    }

    public int getrId() {
        return rId;
    }

    public boolean isFromCache() {
        return isFromCache;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setFromCache(boolean fromCache) {
        isFromCache = fromCache;
    }

    public void setParam(PushParams param) {
        this.param = param;
    }

    public void setrId(int rId) {
        this.rId = rId;
    }

    @Override public String toString() {
        return "PushMessage{" +
                "rId=" + rId +
                ", param=" + param +
                ", command=" + command +
                ", isFromCache=" + isFromCache +
                '}';
    }
}
