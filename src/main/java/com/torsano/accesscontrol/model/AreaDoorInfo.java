/*
 * Extends AreaInfo with a map of door validity values, with Integer keys and Long values, and a
 * rights string that starts empty.
 */
package com.torsano.accesscontrol.model;

import java.util.HashMap;

public class AreaDoorInfo extends AreaInfo {
    private HashMap<Integer, Long> doorValid;   //门有效时间
    private  String right ="";                  //设备权限

    public HashMap<Integer, Long> getDoorValid() {
        return doorValid;
    }

    public String getRight() {
        return right;
    }

    /**
     * These setters return AreaDoorInfo, but the inherited ones return AreaInfo, so call these
     * first in a chain.
     */
    public AreaDoorInfo setDoorValid(HashMap<Integer, Long> doorValid) {
        this.doorValid = doorValid;
        return this;
    }

    public AreaDoorInfo setRight(String right) {
        this.right = right;
        return this;
    }
}
