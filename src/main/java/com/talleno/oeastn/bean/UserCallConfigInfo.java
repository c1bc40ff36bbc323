/*
 * Describes one entry of a call configuration: a name and telephone, a numeric type with its
 * description, isCall and isFirst values, a first-call name, and hasFirst and oldPerson flags. Six
 * of its setters return this so calls can be chained, while the first-call name, hasFirst and
 * oldPerson setters return nothing and end a chain. isDevice derives its answer from isCall alone.
 */
package com.talleno.oeastn.bean;

public class UserCallConfigInfo {
    String name;
    String telephone;
    int type;
    String typeDesc;
    /**
     * isCall and isFirst are ints rather than booleans; isCall also serves as the device marker
     * read by isDevice.
     */
    int isCall;
    int isFirst;
    String fristCallName;
    boolean hasFirst;
    boolean oldPerson;

    public String getFirstCallName() {
        return fristCallName;
    }

    public boolean getHasFirst() {
        return hasFirst;
    }

    public int getIsCall() {
        return isCall;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setFirstCallName(String fristCallName) {
        this.fristCallName = fristCallName;
    }

    public void setHasFirst(boolean hasFirst) {
        this.hasFirst = hasFirst;
    }

    public UserCallConfigInfo setIsCall(int isCall) {
        this.isCall = isCall;
        return this;
    }

    public UserCallConfigInfo setIsFirst(int isFirst) {
        this.isFirst = isFirst;
        return this;
    }

    public UserCallConfigInfo setName(String name) {
        this.name = name;
        return this;
    }

    public UserCallConfigInfo setTelephone(String telephone) {
        this.telephone = telephone;
        return this;
    }

    public UserCallConfigInfo setType(int type) {
        this.type = type;
        return this;
    }

    public UserCallConfigInfo setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
        return this;
    }

    /**
     * An isCall of -1 marks the entry as a device; 0, 1 or any other value gives false.
     */
    public boolean isDevice(){ return isCall==-1; }

    public boolean isOldPerson() {
        return oldPerson;
    }

    public void setOldPerson(boolean oldPerson) {
        this.oldPerson = oldPerson;
    }

    /**
     * Leaves out the first-call name and oldPerson, so they never appear in printed output.
     */
    @Override
    public String toString() {
        return "UserCallConfigInfo{" +
                "name='" + name + '\'' +
                ", telephone='" + telephone + '\'' +
                ", type=" + type +
                ", typeDesc='" + typeDesc + '\'' +
                ", isCall=" + isCall +
                ", isFirst=" + isFirst +
                ", hasFirst=" + hasFirst +
                '}';
    }

}
