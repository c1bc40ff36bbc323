/*
 * Base BLE scan task that picks the API 21 LE scanner or the older startLeScan callback and passes
 * each result to the subclass's onDeviceFound. attach must be called before startScan, which
 * resets timers and counters and posts the actual scan start to the main looper. Callbacks are
 * checked against the current callback field and the stopped flag. stopScan nulls the fields, so
 * results from a replaced callback count as stale. Failures to start are retried through tasks
 * queued on the session.
 */
package com.torsano.accesscontrol.operate.wifi;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.util.Log;

import com.torsano.accesscontrol.ble.BleManager;
import com.torsano.accesscontrol.locator.AbstractDeviceLocator;
import com.torsano.accesscontrol.task.ScanCache;
import com.torsano.accesscontrol.task.ScanTask;
import com.torsano.accesscontrol.task.TaskAction;
import com.torsano.accesscontrol.task.TaskHost;

import java.util.ArrayList;

public abstract class BleScanner implements ScanTask {
    private BluetoothAdapter.LeScanCallback leScanCallback;    //4.3 搜索结果回调
    private ScanCallback scanCallback;                      //5 0搜索结果回调
    private boolean stopped = false;
    private long startTime = 0;
    private BleManager adapterHolder;
    private TaskHost session;
    /**
     * State codes passed to onScanStateChanged.
     */
    public final byte stateDisabled = 1;
    public final byte stateError = 2;
    public final byte stateTimeout = 3;
    /**
     * Per-scan restart budget for retryScan, reloaded from maxScanTimes (20) in each startScan.
     */
    private int retryCount;
    /**
     * Limits how many stale callbacks may still try to stop their own scan. startScan resets it to
     * 5.
     */
    private int remainingRetries = 5;
    private final int maxScanTimes = 20;
    /**
     * A negative value disables the timeout in checkTimeout.
     */
    private int timeoutMs;
    private String[] serviceUuids;


    public BleScanner(String[] serviceUuids, int timeoutMs) {
        super();
        this.serviceUuids = serviceUuids;
        this.timeoutMs = timeoutMs;
    }

    /**
     * Returns true when the callback should be ignored, because it is no longer the current one or
     * the scanner was destroyed. In that case it also tries to stop that callback's scan, but only
     * while hasRetriesLeft allows it. Exceptions are swallowed.
     */
    private boolean stopLeScanIfNeeded(BluetoothAdapter.LeScanCallback callback) {
        boolean b = leScanCallback == callback && !stopped;
        if (!b) {
            try {
                if (hasRetriesLeft()) {
                    BleManager.getInstance(session.getContext()).getAdapter().stopLeScan(callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return !b;
    }

    /**
     * Below API 21 it returns false, so nothing is filtered. The high-version callback is only
     * started from code that requires API 21 anyway.
     */
    private boolean stopHighScanIfNeeded(ScanCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean b = scanCallback == callback && !stopped;
            if (!b) {
                try {
                    if (hasRetriesLeft()) {
                        BleManager.getInstance(session.getContext()).getAdapter().getBluetoothLeScanner()
                                .stopScan(callback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return !b;
        } else {
            return false;
        }
    }

    private void startHighVersionScan() {
        session.log("executeScan startHighVersionScan");
        ArrayList<ScanFilter> scanFilters = new ArrayList<>();
        ScanFilter.Builder scanFilter = new ScanFilter.Builder();
        // The one builder is reused, and setServiceUuid replaces the previous UUID, so each built
        // filter holds exactly one UUID. With a null array the list stays empty and the scan is
        // unfiltered.
        if (serviceUuids != null) {
            for (String uuid : serviceUuids) {
                scanFilter.setServiceUuid(ParcelUuid.fromString(uuid));
                scanFilters.add(scanFilter.build());
            }
        }

        ScanSettings.Builder scanSettings = new ScanSettings.Builder();
        scanSettings.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scanSettings.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
        }

        // Once stopScan clears the field, the next start creates a fresh callback, and results
        // still arriving on the old one fail the identity check.
        if (scanCallback == null) {   //保证在一次扫描中scanCallback唯一
            scanCallback = new ScanCallback() {
                @Override
                public void onScanFailed(int errorCode) {
                    if (!stopHighScanIfNeeded(this)) {
                        session.log("onScanFailed " + errorCode);
                        retryScan();
                    }
                }

                @Override
                public void onScanResult(int i, ScanResult scanResult) {
                    super.onScanResult(i, scanResult);
                    if (!stopHighScanIfNeeded(this)) {
                        onDeviceFound(scanResult.getDevice(), scanResult.getScanRecord().getBytes(), scanResult.getRssi());
                    }
                }
            };
        }
        try {
            adapterHolder.getAdapter().getBluetoothLeScanner().startScan(scanFilters, scanSettings.build(), scanCallback);

        } catch (Exception e) {
            e.printStackTrace();
            stopScan();
            retryScan();
        }
    }

    /**
     * Runs as a session task. With Bluetooth on, the post-decrement reads 20, 19 and so on,
     * restarting after 300 ms while the read value is positive, which gives up to 20 restarts.
     * Once it reads 0, it stops and reports stateError. With Bluetooth off it reports stateError
     * without stopping.
     */
    private void retryScan() {
        session.addTask(new TaskAction() {
            @Override
            public void run() {
                if (stopped) {
                    stopScan();
                    return;
                }
                //判断蓝牙是否开启,如果一直开启重试，如果最终判断
                if (adapterHolder.isBluetoothEnabled()) {
                    int retryCount = BleScanner.this.retryCount--;
                    if (retryCount > 0) {
                        SystemClock.sleep(300);
                        startHighVersionScan();
                        return;
                    } else {
                        stopScan();
                    }
                }
                onScanStateChanged(stateError);
            }
        });
    }

    private void startLowVersionScan() {
        session.log("executeScan startLowVersionScan ");
        if (leScanCallback == null) {
            leScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    if (!stopLeScanIfNeeded(this)) {
                        onDeviceFound(device, scanRecord, rssi);
                    }
                }
            };
        }
        try {
            adapterHolder.getAdapter().startLeScan(leScanCallback);
        } catch (Exception e) {
            e.printStackTrace();
            stopScan();
            retryScan();
        }

    }


    @Override
    public void attach(TaskHost session) {
        this.session = session;
    }

    @Override
    public boolean checkTimeout() {
        // Once more than timeoutMs has passed since startScan, it stops and reports stateTimeout;
        // otherwise it runs the onBeforeScan hook. It returns false either way.
        if (timeoutMs >= 0 && System.currentTimeMillis() - startTime > timeoutMs) {
            stopScan();
            onScanStateChanged(stateTimeout);
            session.log("overTime rescan");
            return false;
        }
        onBeforeScan();
        return false;
    }

    @Override
    public void destroy() {
        // Locks the same monitor that startScan holds while checking stopped.
        synchronized (this) {
            Log.i("ScanTrace", "destory savvmmmmm");
            stopped = true;
            stopScan();
        }
    }

    @Override
    public void onOverTime() {
        session.log("bluetooth overTime ");
        stopScan();

    }

    @Override
    public void startScan() {
        // Resets the start time and both retry counters, so each call begins a full timeout window
        // and retry budget.
        adapterHolder = BleManager.getInstance(session.getContext());
        startTime = System.currentTimeMillis();
        retryCount = maxScanTimes;
        remainingRetries = 5;
        boolean enable = adapterHolder.getAdapter().isEnabled();
        session.log("executeScan enable " + enable);
        if (enable) {
            synchronized (this) {
                if (!stopped) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Only API 21 to 23 inclusive use the LE scanner. For example, API 26
                            // or API 19 both take startLeScan.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                startHighVersionScan();
                            } else {
                                startLowVersionScan();
                            }
                        }
                    });
                }
            }
        } else {
            // Bluetooth being off is reported straight away, and no scan or retry is scheduled.
            onScanStateChanged(stateDisabled);
        }
    }

    /**
     * Pre-decrement: starting from 5, it returns true on five calls and false from the sixth on.
     */
    public boolean hasRetriesLeft() {
        return --remainingRetries >= 0;
    }

    public abstract void onScanStateChanged(byte state);

    public abstract void onDeviceFound(BluetoothDevice device, byte[] scanRecord, int rssi);

    protected void onBeforeScan() {
    }

    public void stopScan() {
        try {
            // Before the first startScan no adapter is held, so this returns without doing
            // anything.
            if (adapterHolder == null || adapterHolder.getAdapter() == null) {
                return;
            }
            // Both callback kinds are stopped if present and then nulled, which marks any later
            // deliveries on them as stale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scanCallback != null && adapterHolder.getAdapter().getBluetoothLeScanner() != null) {
                    adapterHolder.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
                    scanCallback = null;
                }
            }
            if (leScanCallback != null) {
                adapterHolder.getAdapter().stopLeScan(leScanCallback);
                leScanCallback = null;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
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
