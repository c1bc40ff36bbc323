/*
 * Runs a BLE scan that sends each advertisement the locator recognises to the session's scan
 * cache. After the first match, it stops scanning and sends message 1 after 300 ms. Disabled,
 * error and timeout states all send message 2; only an error also raises a BLE notice. The scan
 * times out after 10 seconds.
 */
package com.torsano.accesscontrol.operate.wifi;

import android.bluetooth.BluetoothDevice;

import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AccessRequest;

public class BleDoorScanner extends BleScanner {
    private AccessRequest config;
    private boolean found = false;

    public BleDoorScanner(AccessRequest config) {
        super(config.getUuid(), 10 * 1000);
        this.config = config;
    }

    /**
     * The found flag lets only one delayed restart be posted per scan; startScan clears it for the
     * next scan.
     */
    private void scheduleRestart() {

        if (!found) {
            found = true;
            getSession().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopScan();
                    getSession().log("found device restart ");
                    getSession().sendMessage(1);
                }
            }, 300);
        }
    }


    @Override
    public void onScanStateChanged(byte state) {
        if (state == stateDisabled) {
            getSession().sendMessage(2);
        } else if (state == stateError) {
            getSession().sendMessage(2);
            getSession().sendNotice(Notice.BLE_ERROR);
        } else if (state == stateTimeout)
            getSession().sendMessage(2);
    }

    @Override
    public void onDeviceFound(BluetoothDevice device, byte[] scanRecord, int rssi) {
        getSession().log("found device " + device.getName() + " rssi " + rssi);

        // A null handle means the locator could not match this device, so it is neither cached nor
        // counted as found.
        DeviceHandle filterRecord = getStorage().locate(device, scanRecord);
        if (filterRecord != null) {
            getNotifier().addDevice(device, scanRecord, rssi, filterRecord);
            scheduleRestart();
        }
    }

    @Override
    public void startScan() {
        found = false;
        super.startScan();
    }
}
