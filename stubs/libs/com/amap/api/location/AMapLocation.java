// Stand-in for the AMap location SDK (com.amap.api.location): a fix as the stand-in client reports it, a city only (no coordinates or source type here).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String city;

    public AMapLocation(String city) {
        super("lbs");
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return city;
    }

    public int getLocationType() {
        return 0;
    }
}
