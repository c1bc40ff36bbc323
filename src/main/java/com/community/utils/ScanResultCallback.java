/*
 * Handles Lollipop-and-later scan results the same way as the legacy callback. It filters on "GMT"
 * or "gmt" in the device name, connects to the first match and sets connectState so later results
 * return early. Batch results and scan failures are not acted on.
 */
package com.community.utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.community.bluetooth.BluetoothStatus;

import java.util.List;

final class ScanResultCallback extends ScanCallback {
	private BluetoothSearchConnect owner;
	ScanResultCallback(BluetoothSearchConnect setDataUtil) {
		super();
		owner = setDataUtil;
	}
	
	@Override
	public final void onBatchScanResults(List<ScanResult> results) {
		
	}

	@Override
	public final void onScanFailed(int errorCode) {
		super.onScanFailed(errorCode);
		

	}

	@Override
	public final void onScanResult(int callbackType, ScanResult result) {
		BluetoothDevice device = result.getDevice();
		// A null device clears busy and reports a disconnect without restarting the scan.
		if (device == null) {
			BluetoothStatus.busy = 0;
			owner.listener.onDeviceDisconnected();
			return;
			
		}
		if (device.getName() == null || device.getName().equals("") || (!device.getName().contains("GMT") && !device.getName().contains("gmt")))return;
        // On this path scanning is never set, so the scanner keeps running after a match until
        // onDeviceFound or onDestory stops it; connectState makes repeat matches return early.
        if (owner.scanning) {
        	owner.leScanner.stopScan(owner.callback);
        	owner.scanning = false;
		}
        owner.adapter.cancelDiscovery();
        if (owner.connectState == 1)return;
        //connect device
        owner.connectState = 1;
        BluetoothDevice device2 = owner.adapter.getRemoteDevice(device.getAddress());
        owner.deviceName = device2.getName();

        if (device2.getBondState() == BluetoothDevice.BOND_NONE) {
        	owner.pairing.setPin("0000");
        }

        owner.connector.connect(device2);


	}
}
