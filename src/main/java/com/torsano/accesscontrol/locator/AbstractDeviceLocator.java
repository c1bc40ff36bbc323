/*
 * Base for device locators that holds the access request and the TaskHost listener, supplies RSSI
 * thresholds per unit and device, and leaves onStateChanged as an empty hook.
 */
package com.torsano.accesscontrol.locator;

import com.torsano.accesscontrol.task.BaseTask;
import com.torsano.accesscontrol.task.TaskHost;
import com.torsano.accesscontrol.ble.RssiThresholds;
import com.torsano.accesscontrol.locator.api.DeviceLocator;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.model.AreaInfo;

public abstract class AbstractDeviceLocator implements DeviceLocator {
    AccessRequest config;
    /**
     * Set through setListener; DefaultDeviceLocator.handleNotice reads the scan cache through it,
     * so it must be set before any notice.
     */
    private TaskHost listener;

    public AbstractDeviceLocator(AccessRequest config) {
        this.config = config;
    }

    /**
     * useDevice 2 is checked first, so Bluetooth always gets the area's Bluetooth threshold.
     * Otherwise trigger mode 1 with type 1 gives a fixed -80, and everything else gets the Wi-Fi
     * threshold.
     */
    public int getSignalLevel(String unitId, int deviceNo) {
        AreaInfo areaInfo = config.getAreaInfo(unitId);
        if (config.getUseDevice() == 2) {//蓝牙
            return RssiThresholds.getBluetoothRssiThreshold(areaInfo, deviceNo);
        } else if (config.getTriggerMode() == 1 && config.getType() == 1) {
            return -80;
        } else{//wifi
            return RssiThresholds.getWifiRssiThreshold(areaInfo, deviceNo);
        }
    }
    public AccessRequest getConfig() {
        return config;
    }

    public void onStateChanged(BaseTask task,int state){}

    public void setListener(TaskHost listener) {
        this.listener = listener;
    }

    public TaskHost getListener() {
        return listener;
    }
}
