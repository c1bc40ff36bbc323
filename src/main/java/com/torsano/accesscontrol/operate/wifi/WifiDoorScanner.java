/*
 * Polls the session's Wi-Fi record log up to 30 times, 100 ms apart, after making sure Wi-Fi is
 * on. It compares the first record's score with the door's required signal level. The first record
 * that reaches it is stored in the scan cache and reported. If records were seen but all were too
 * weak, the last one is stored, records 4 are sent, and the scan ends with onTimeout.
 */
package com.torsano.accesscontrol.operate.wifi;

import android.os.SystemClock;
import android.util.Log;

import com.torsano.accesscontrol.ble.SsidUtil;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.task.ScanCache;
import com.torsano.accesscontrol.task.ScanCache.RecordEntry;

import java.util.List;

public class WifiDoorScanner extends ScanTimer<RecordEntry> {
    private boolean screenMode;

    public WifiDoorScanner(AccessRequest request, boolean screenMode) {
        super(request);
        this.screenMode = screenMode;
    }

    /**
     * Sends message 1 before setting the filter, and the caller has already set it.
     */
    protected void reportResult(List<RecordEntry> entries) {
        RecordEntry recordEntry = entries.get(0);
        getSession().sendMessage(1);
        getNotifier().setFilter(recordEntry.filter);
        if (!screenMode) {
            getSession().sendNotice(Notice.TRIGGER);
        }
    }

    @Override
    public void onTimeout(boolean retry) {
        if (screenMode) {
            getSession().log("Wifi  In retryScan failed");
            getSession().sendNotice(Notice.PLEASE_RETRY_AFTER_NEAR_THE_DOOR);
        }
        super.onTimeout(retry);
    }

    @Override
    public void startScan() {
        boolean enabled = ensureWifiEnabled();
        if (!enabled) {
            getSession().sendMessage(2);
            return;
        }

        List<RecordEntry> entries;
        RecordEntry recordEntry;
        int selectRssi = 0;
        ScanCache notifier = getNotifier();


        // The 30 polls are shared by both loops. Unlike the BLE scanner, the poll that first finds
        // records is spent, so a find on the first poll leaves 29.
        int retryCount = 30;
        DeviceHandle recordFilterInfo = null;
        while (retryCount-- > 0) {
            entries = collectCandidates();
            if (entries.isEmpty()) {  // The beacon is not found.
                SystemClock.sleep(100);
            } else {
                SystemClock.sleep(150);
                break;
            }
        }
        boolean hasPermission = false;
        while (retryCount-- > 0) {
            entries = collectCandidates();
            if (entries.size() > 0) {
                recordEntry = entries.get(0);
                selectRssi = recordEntry.getScore();

                DeviceHandle filterInfo = recordEntry.getFilter();
                recordFilterInfo = filterInfo;
                int limitRssi = getStorage().getSignalLevel(filterInfo.getUnitId(), filterInfo.getDeviceNo());
                getSession().log("selected rssi " + selectRssi + "  minRssi " + limitRssi);
                // the required signal level is capped at -60
                if (limitRssi > -60) {
                    // The required level is never stricter than -60. A stored -50 becomes -60, so
                    // a -55 reading passes; a stored -70 stays, so -65 passes and -75 fails.
                    limitRssi = -60;
                }
                if (selectRssi >= limitRssi) {
                    notifier.setMode(selectRssi);
                    notifier.setFilter(recordEntry.filter);
                    reportResult(entries);
                    return;
                } else {
                    // Set when a record was seen but was too weak, which decides the final report.
                    hasPermission = true;
                }
            }
            SystemClock.sleep(100);
        }
        //如果扫描到过信号则显示当前信号有多差
        if (hasPermission) {
            // The stored score and filter come from the last record seen, not the strongest one.
            notifier.setMode(selectRssi);
            notifier.setFilter(recordFilterInfo);
            getSession().sendRecords(4);
        }
        onTimeout(!hasPermission);

    }

    protected List<RecordEntry> collectCandidates() {
        return getNotifier().getLogs();
    }

    /**
     * Outside trigger mode 4, a disabled radio is switched on and then checked up to 30 times 100
     * ms apart, about 3 s in all. The cache's enabled flag is set true only when Wi-Fi was already
     * on.
     */
    public boolean ensureWifiEnabled() {
        SsidUtil wifiManager = SsidUtil.getInstance(getSession().getContext());
        boolean enable = wifiManager.isWifiEnabled();
        if (enable) {
            getNotifier().setEnabled(true);
            getSession().log("wifiEnable true");
            return true;
        }
        boolean wifiAutoEnabled = request.getTriggerMode() != 4;
        if (wifiAutoEnabled) {
            getSession().log("wifiEnable false");
            wifiManager.getWifiManager().setWifiEnabled(true);

            getNotifier().setEnabled(false);
            int retryCount = 30;
            try {
                while (retryCount-- > 0 && !enable) {
                    SystemClock.sleep(100);
                    enable = wifiManager.isWifiEnabled();
                }
            } catch (Exception e) {
                Log.e("AccessControl", "WaitForWifiEnableThread Exception");
            }
        }
        return enable;
    }
}
