/*
 * Holds a single unitId string, null until setUnitId is called.
 */
package com.torsano.core.network.bean;

public class Unit {
    private String unitId;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
