/*
 * Filters Wi-Fi scan results down to networks whose normalized SSID resolves to a door device the
 * user may open, and reports each such device to the notifier with its strongest signal level.
 * handleResults records in scanSucceeded whether any device was reported, and onScanFinished reads
 * that flag later: on success it sends message 1, otherwise it logs, sends message 2 and raises an
 * overtime notice. startScan skips scanning entirely while DeviceCommander.enabled is false and
 * sends message 1 at once.
 */
package com.torsano.accesscontrol.operate.wifi;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.torsano.accesscontrol.DeviceCommander;
import com.torsano.accesscontrol.ble.SsidUtil;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.AbstractDeviceLocator;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AccessRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiScanTask extends WifiScanner {
    private boolean scanSucceeded = false;
    private AccessRequest owner;

    public WifiScanTask(AccessRequest accessRequest) {
        super(2500, 500);
        this.owner = accessRequest;
    }
    
    @Override
    public boolean handleResults(List<ScanResult> ssids) {
        getWifiManager();
        // Maps each normalized SSID to a two-slot array: slot 0 holds the strongest ScanResult
        // seen so far, slot 1 holds the DeviceHandle found on first sight.
        Map<String, Object[]> deviceGroup = new HashMap<>();
        for (ScanResult scanResult : ssids) {
            // Hidden networks report "<unknown ssid>" or an empty SSID and cannot be matched to a
            // device.
            if ("<unknown ssid>".equals(scanResult.SSID) || TextUtils.isEmpty(scanResult.SSID))
                continue;
            // Results whose capabilities contain "[IBSS]" are skipped, so only infrastructure
            // access points reach the device lookup.
            if (scanResult.capabilities.contains("[IBSS]")) {
                continue;
            }
            String ssid = SsidUtil.normalizeSsid(scanResult.SSID);
            // Only SSIDs that passed the lookup and permission check are in the map, so a rejected
            // SSID is looked up again each time it reappears in the list.
            if (deviceGroup.containsKey(ssid)) {
                // keep only the strongest signal per SSID
                Object[] objects = deviceGroup.get(ssid);
                ScanResult data = (ScanResult) objects[0];
                // Levels are in dBm, so the larger value is stronger: a stored -70 is replaced by
                // a new -60, but not by -80.
                if (data.level < scanResult.level) {
                    objects[0] = scanResult;
                    deviceGroup.put(ssid, objects);
                }
            } else {
                AbstractDeviceLocator locator = getStorage();
                DeviceHandle handle = locator.locate(ssid);
                // SSIDs that match no known device are dropped without logging.
                if (handle != null) {
                    boolean permission = locator.isDoorValid(handle.getUnitId(), handle.getDeviceNo());
                    getSession().log("check wifi permission unitId:" + handle.getUnitId() + " deviceNo:" + handle.getDeviceNo() + " permission:" + permission);
                    if (!permission)
                        continue;
                    Object[] objects = new Object[2];
                    objects[0] = scanResult;
                    objects[1] = handle;
                    deviceGroup.put(ssid, objects);
                }
            }
        }
        // Returns true only when at least one permitted device was reported; the flag set below
        // keeps that result for onScanFinished.
        if (!deviceGroup.isEmpty()) {
            for (Map.Entry<String, Object[]> entry : deviceGroup.entrySet()) {
                Object[] data = entry.getValue();
                ScanResult result = (ScanResult) data[0];
                getNotifier().addLog(entry.getKey(), result.level, (DeviceHandle) data[1]);
            }
            this.scanSucceeded = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void startScan() {
        if (!DeviceCommander.enabled){
            getSession().sendMessage(1);
            return;
        }
        super.startScan();
    }


    @Override
    public void onScanFinished() {
        if (scanSucceeded) {
            getSession().sendMessage(1);
        } else {
            getSession().log("Scan failed");
            getSession().sendMessage(2);
            getSession().sendNotice(Notice.OPERATE_OVERTIME);
        }
    }

}
