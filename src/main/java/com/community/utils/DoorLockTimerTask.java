/*
 * Ends a flash sequence at its limit: it cancels the timer, clears running and calls onDate on the
 * timer thread.
 */
package com.community.utils;

import java.util.TimerTask;

final class DoorLockTimerTask extends TimerTask {
	private DoorLock owner;
	DoorLockTimerTask(DoorLock owner) {
		this.owner = owner;
	}
    @Override 
	public final void run() {
    owner.timer.cancel();
    owner.timer.purge();
    owner.running = false;
    owner.listener.onDate();
}
}
