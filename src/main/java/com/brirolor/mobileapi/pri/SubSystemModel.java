package com.brirolor.mobileapi.pri;

/**
 * A subsystem of the private cloud (1 = smart entry) and its host.
 */
public class SubSystemModel {
    private int SubSystem;
    private String SubSystemHost;

    public int getSubSystem() {
        return SubSystem;
    }

    public void setSubSystem(int SubSystem) {
        this.SubSystem = SubSystem;
    }

    public String getSubSystemHost() {
        return SubSystemHost;
    }

    public void setSubSystemHost(String SubSystemHost) {
        this.SubSystemHost = SubSystemHost;
    }
}
