/*
 * Collects identifiers, the area list and a uuid array. build then copies them into a new
 * DoorOpenRequest and sets its type to 1. The builder's defaults match AccessRequest's, so unset
 * values leave the request at its own defaults. Scan times, time and trigger mode are never set,
 * and openMode stays 0 because no builder method changes it.
 */
package com.torsano.accesscontrol.model;

import java.util.List;

public class AccessRequestBuilder {
    private int useDevice;
    private String did = "";
    private String xid = "";
    private int openMode = 0;
    private String defaultUnitId = "2015";

    private List<? extends AreaInfo> areaInfos = null;

    private String[] uuid;

    public static AccessRequestBuilder create() {
        return  new AccessRequestBuilder();
    }

    /**
     * Passes the list and array references unchanged, so every request built from one builder
     * shares them.
     */
    private void applyTo(AccessRequest request) {
        request.setDid(did);
        request.setXid(xid);
        request.setOpenMode(openMode);
        request.setDefaultUnitId(defaultUnitId);
        request.setAreaInfos(areaInfos);
        request.setUseDevice(useDevice);
        request.setUuid(uuid);
    }

    public AccessRequestBuilder useDevice(int useDevice) {
        this.useDevice = useDevice;
        return this;
    }

    public AccessRequestBuilder did(String did) {
        this.did = did;
        return this;
    }

    public AccessRequestBuilder areaInfos(List<? extends AreaInfo> areaInfos) {
        this.areaInfos = areaInfos;
        return this;
    }

    public AccessRequestBuilder uuid(String[] uuid) {
        this.uuid = uuid;
        return this;
    }

    public DoorOpenRequest build() {
        DoorOpenRequest doorOpenRequest = new DoorOpenRequest();
        applyTo(doorOpenRequest);
        doorOpenRequest.setType(1);
        return doorOpenRequest;
    }

    public AccessRequestBuilder xid(String xid) {
        this.xid = xid;
        return this;
    }

    public AccessRequestBuilder defaultUnitId(String defaultUnitId) {
        this.defaultUnitId = defaultUnitId;
        return this;
    }
}
