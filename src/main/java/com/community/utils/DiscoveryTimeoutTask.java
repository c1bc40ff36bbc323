/*
 * Ends a connection attempt when its limit passes: it clears busy, stops discovery and calls
 * onDeviceDate on the timer thread.
 */
package com.community.utils;

import com.community.bluetooth.BluetoothStatus;

import java.util.TimerTask;

final class DiscoveryTimeoutTask extends TimerTask{
	private BluetoothSearchConnect owner;
	DiscoveryTimeoutTask(BluetoothSearchConnect owner) {
		this.owner = owner;
	}
    @Override 
	public final void run() {
    BluetoothStatus.busy = 0;
    if (owner.adapter != null) owner.adapter.cancelDiscovery();
	owner.listener.onDeviceDate();
}

}
