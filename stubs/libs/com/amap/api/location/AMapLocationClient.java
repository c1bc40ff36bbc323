// Stand-in for the AMap location SDK (com.amap.api.location), host: a device and a location service that are not here. A started client reports one fix whose city is the system property location.city (e.g. 深圳市), on the main thread; without the setting no fix ever arrives.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String CITY_SETTING = "location.city";
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        String city = System.getProperty(CITY_SETTING);
        if (city == null || city.isEmpty()) {
            return;
        }
        main.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(new AMapLocation(city));
                if (option.isOnceLocation()) {
                    started = false;
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }
}
