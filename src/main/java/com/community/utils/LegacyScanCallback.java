/*
 * Handles pre-Lollipop scan results. Devices whose name lacks "GMT" or "gmt" are skipped. The
 * first match stops the scan and is handed to the connector, and connectState makes later matches
 * return early.
 */
package com.community.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.community.bluetooth.BluetoothStatus;

final class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
	private BluetoothSearchConnect owner;
	LegacyScanCallback(BluetoothSearchConnect owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // A null device clears busy, reports a disconnect and starts a new 10-second scan.
        if (device == null) {
			BluetoothStatus.busy = 0;
			owner.listener.onDeviceDisconnected();
			owner.startLeScan();
			return;
		}
        if (device.getName() == null || device.getName().equals("") || (!device.getName().contains("GMT") && !device.getName().contains("gmt")))return;
        if (owner.scanning) {
        	owner.adapter.stopLeScan(owner.leCallback);
        	owner.scanning = false;
		}
        owner.adapter.cancelDiscovery();
        // A value of 1 means a connect for this attempt is already under way.
        if (owner.connectState == 1)return;
        //connect device
        owner.connectState = 1;
        
        BluetoothDevice device2 = owner.adapter.getRemoteDevice(device.getAddress());
        owner.deviceName = device2.getName();

        // An unbonded device gets a pairing PIN set before the connect, so pairing can complete
        // during it.
        if (device2.getBondState() == BluetoothDevice.BOND_NONE) {
        	owner.pairing.setPin("0000");
        }

        owner.connector.connect(device2);
        
	}
}
