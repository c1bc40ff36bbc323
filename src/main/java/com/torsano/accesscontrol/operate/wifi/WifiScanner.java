/*
 * Base Wi-Fi scan task whose startScan blocks the calling thread in a loop. Each pass triggers a
 * system scan, reads the current results and passes any non-empty list to handleResults. The loop
 * ends when handleResults returns true, the pass budget or the device's total Wi-Fi time is used
 * up, shouldScan returns false, or Wi-Fi goes off. onScanFinished then runs, except after destroy.
 */
package com.torsano.accesscontrol.operate.wifi;

import android.net.wifi.ScanResult;
import android.os.SystemClock;

import com.torsano.accesscontrol.ble.SsidUtil;
import com.torsano.accesscontrol.locator.AbstractDeviceLocator;
import com.torsano.accesscontrol.task.ScanCache;
import com.torsano.accesscontrol.task.ScanTask;
import com.torsano.accesscontrol.task.TaskHost;

import java.util.List;

public abstract class WifiScanner implements ScanTask {
    private TaskHost session;
    private SsidUtil wifiManager;
    private int retryCount;
    private boolean stopped = false;
    private boolean cancelled = false;

    private final int retryIntervalMs;

    public WifiScanner(int retryCount, int retryIntervalMs) {
        this.retryCount = retryCount;
        this.retryIntervalMs = retryIntervalMs;
    }

    private void startScanLoop() {
        // a negative retry count means scan until the total Wi-Fi time is used up
        int retryCount = this.retryCount >= 0 ? this.retryCount / this.retryIntervalMs : -1;
        session.log("startScan");
        // The session's total Wi-Fi time bounds the loop even when the pass count is unlimited.
        while ((retryCount < 0 || retryCount-- > 0) && session.getElapsed() < session.getDevice().getWifiTotalTime()) {
            // Cancellation returns without calling onScanFinished.
            if (cancelled) {
                return;
            }
            if (shouldScan() && !stopped && wifiManager.isWifiEnabled()) {

                session.log("Scan retry " + retryCount);
                // The result of startScan is only logged. getScanResults returns whatever results
                // the system holds right now, which may come from an earlier scan.
                boolean enable = wifiManager.startScan();
                session.log("Wifi scanProgress " + enable);
                List<ScanResult> results = wifiManager.getScanResults();
                if (results != null && !results.isEmpty()) {
                    if (handleResults(results)) {
                        break;
                    }
                }
                SystemClock.sleep(retryIntervalMs);

            } else {
                break;
            }

        }
        onScanFinished();
    }


    @Override
    public void attach(TaskHost session) {
        this.session = session;
        this.wifiManager = SsidUtil.getInstance(session.getContext());
    }

    @Override
    public boolean checkTimeout() {
        return false;
    }

    public abstract boolean handleResults(List<ScanResult> results);

    /**
     * Only sets the flag. The loop sees it at the start of its next pass, which can be up to one
     * sleep interval later.
     */
    @Override
    public void destroy() {
        cancelled = true;

    }

    @Override
    public void onOverTime() {

    }

    @Override
    public void startScan() {
        boolean enable = wifiManager.isWifiEnabled();
        if (enable) {
            session.log("wifiEnable true");
            startScanLoop();
        } else {
            session.log("wifiEnable false");
            onScanFinished();
        }
    }

    public abstract void onScanFinished();

    /**
     * Hook for subclasses; returning false ends the loop and goes straight to onScanFinished.
     */
    public boolean shouldScan() {
        return true;
    }

    public SsidUtil getWifiManager() {
        return wifiManager;
    }

    public TaskHost getSession() {
        return session;
    }

    public AbstractDeviceLocator getStorage() {
        return session.getNoticeSender();
    }

    public ScanCache getNotifier() {
        return session.getScanCache();
    }
}
