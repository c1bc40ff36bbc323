/*
 * Runnable posted by ServiceWaiter that calls onServiceReady on that waiter's TalkBackApi.
 */
package com.talleno.talk.talkapi;

class ServiceWaiterTask implements Runnable {
	final ServiceWaiter owner;

	ServiceWaiterTask(ServiceWaiter owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.owner.onServiceReady();
	}
}
