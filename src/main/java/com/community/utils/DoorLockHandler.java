/*
 * Clears DoorLock.running on any message, on the thread whose Looper created the handler.
 */
package com.community.utils;

import android.os.Handler;
import android.os.Message;

final class DoorLockHandler extends Handler {
	private DoorLock owner;
	DoorLockHandler(DoorLock owner) {
		this.owner = owner;
	}
    @Override 
	public final void handleMessage(Message msg) {
    owner.running = false;
}
}
