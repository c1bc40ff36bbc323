/*
 * Stops the connector on the timer thread, one second after a command is sent.
 */
package com.community.utils;

import java.util.TimerTask;

final class SessionTimeoutTask extends TimerTask {
	private BluetoothSearchConnect owner;
	SessionTimeoutTask(BluetoothSearchConnect owner) {
		this.owner = owner;
	}
    @Override 
	public final void run() {
    owner.connector.stop();
}
}
