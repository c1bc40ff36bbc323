/*
 * Ends a legacy scan after its 10-second limit by clearing scanning and busy and stopping the
 * scan.
 */
package com.community.utils;

import com.community.bluetooth.BluetoothStatus;

final class ScanStopTask implements Runnable {
	private BluetoothSearchConnect owner;
	ScanStopTask(BluetoothSearchConnect owner) {
		this.owner = owner;
	}
    @Override 
	public final void run() {
	owner.scanning = false;
	BluetoothStatus.busy = 0;
    owner.adapter.stopLeScan(owner.leCallback);
}
}
