package com.fenritor.app.common.service.loc;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One location client for the app. Where the client can't be made (no consent yet, no location
 * service on this host) every call does nothing, and no location ever arrives.
 */
public class LocationService {
    private AMapLocationClient client;
    private AMapLocationClientOption mOption, gpsOption;
    private final Object objLock = new Object();

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            if (client == null) {
                try {
                    client = new AMapLocationClient(locationContext);
                    client.setLocationOption(getDefaultLocationClientOption());
                } catch (Exception e) {
                    Log.e("LocationService", "no location client: " + e);
                }
            }
        }
    }

    public boolean registerListener(AMapLocationListener listener) {
        if (client == null || listener == null) return false;
        client.setLocationListener(listener);
        return true;
    }

    public void unregisterListener(AMapLocationListener listener) {
        if (client != null && listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * Sets the option for the next start; a running client is stopped first.
     */
    public boolean setLocationOption(AMapLocationClientOption option) {
        if (client == null || option == null) return false;
        if (client.isStarted()) client.stopLocation();
        client.setLocationOption(option);
        return true;
    }

    /**
     * The default: high accuracy, one fix with the address.
     */
    public AMapLocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new AMapLocationClientOption();
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mOption.setOnceLocation(true);
            mOption.setNeedAddress(true);
        }
        return mOption;
    }

    /**
     * As the default, with GPS preferred (used when GPS is on).
     */
    public AMapLocationClientOption getMyLocationClientOption() {
        if (gpsOption == null) {
            gpsOption = new AMapLocationClientOption();
            gpsOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            gpsOption.setGpsFirst(true);
            gpsOption.setOnceLocation(true);
            gpsOption.setNeedAddress(true);
        }
        return gpsOption;
    }

    public void start() {
        synchronized (objLock) {
            if (client != null && !client.isStarted()) {
                client.startLocation();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stopLocation();
            }
        }
    }
}
