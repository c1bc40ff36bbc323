/*
 * Pairs a House list with a Permission list, each null until set.
 */
package com.torsano.core.network.bean;

import java.util.List;

public final class HouseAndPermission {
    private List<House> houses;
    private List<Permission> permissions;

    public final List<House> getHouses() {
        return houses;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getHouses.
     */
    public final void setHouses(List<House> houses) {
        this.houses = houses;
    }

    public final List<Permission> getPermissions() {
        return permissions;
    }

    public final void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }
}
