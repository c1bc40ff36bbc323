/*
 * Receives Bluetooth connection states, send results, disconnects, and the timeouts of both helper
 * classes.
 */
package com.community.utils;

public interface OnDoorLockListener {
	void onDeviceConnectedState(String state, String msg);
	void onDeviceDate();
	void onDeviceDisconnected();
	void onDeviceSuccess(String state, String msg);
	void onDate();
}
