/*
 * Picks the minimum signal strength an access attempt must meet, from an AreaInfo looked up by
 * unit id. getRssiThreshold chooses the Bluetooth or Wi-Fi threshold from the request's useDevice
 * value, and each threshold uses the first SignalConfig whose door number matches the device
 * number, or else the area-wide minimum. isAreaUsable treats an area minimum of -99 or lower for
 * the selected kind as unusable.
 */
package com.torsano.accesscontrol.ble;

import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.model.AreaInfo;
import com.torsano.accesscontrol.model.SignalConfig;

import java.util.Iterator;

public class RssiThresholds {
    /**
     * A negative num, such as the -1 parseDeviceInfo gives handles without a device number, skips
     * the per-door list; for example, an area minimum of -80 and a config for door 3 at -70 give
     * -70 for num 3 and -80 for num 4.
     */
    public static int getBluetoothRssiThreshold(AreaInfo areaInfo, int num) {
        int bluetoothRssi;
        if (num < 0) {
            bluetoothRssi = areaInfo.getBluetoothMinRssi();
        } else {
            //自定义锁取自定义的阈值
            bluetoothRssi = areaInfo.getBluetoothMinRssi();
            if (areaInfo.getSignalConfigList() != null) {
                Iterator<SignalConfig> it = areaInfo.getSignalConfigList().iterator();
                while (it.hasNext()) {
                    SignalConfig signalConfig = it.next();
                    if (signalConfig.getDoorNo() == num) {
                        bluetoothRssi = signalConfig.getBluetoothRssi();
                        break;
                    }
                }
            }
            return bluetoothRssi;
        }
        return bluetoothRssi;
    }

    /**
     * Same lookup as the Bluetooth version, but reading the Wi-Fi values.
     */
    public static int getWifiRssiThreshold(AreaInfo areaInfo, int num) {
        int wifiRssi;
        if (num < 0) {
            wifiRssi = areaInfo.getWifiMinRssi();
        } else {
            //自定义锁取自定义的阈值
            wifiRssi = areaInfo.getWifiMinRssi();
            if (areaInfo.getSignalConfigList() != null) {
                Iterator<SignalConfig> it = areaInfo.getSignalConfigList().iterator();
                while (it.hasNext()) {
                    SignalConfig signalConfig = it.next();
                    if (signalConfig.getDoorNo() == num) {
                        wifiRssi = signalConfig.getWifiRssi();
                        break;
                    }
                }
            }
            return wifiRssi;
        }
        return wifiRssi;
    }

    public static int getRssiThreshold(AccessRequest accessRequest, DeviceHandle deviceHandle) {
        // areaInfo is used without a null check, so getAreaInfo must return an entry for the
        // handle's unit.
        AreaInfo areaInfo = accessRequest.getAreaInfo(deviceHandle.getUnitId());
        // useDevice 2 selects Bluetooth, and any other value, including 1, falls through to Wi-Fi.
        if (accessRequest.getUseDevice() == 2) {
            return getBluetoothRssiThreshold(areaInfo, deviceHandle.getDeviceNo());
        }
        return getWifiRssiThreshold(areaInfo, deviceHandle.getDeviceNo());
    }

    public static boolean isAreaUsable(AccessRequest accessRequest, String unitId) {
        AreaInfo areaInfo = accessRequest.getAreaInfo(unitId);
        // Any useDevice value other than 1 or 2 is reported as usable.
        if (accessRequest.getUseDevice() == 1 && areaInfo.getWifiMinRssi() <= -99) {
            return false;
        }
        if (accessRequest.getUseDevice() == 2 && areaInfo.getBluetoothMinRssi() <= -99) {
            return false;
        }
        return true;
    }
}
