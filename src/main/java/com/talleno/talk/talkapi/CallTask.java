/*
 * Runnable that, when run, calls the owner's handleLogout with 2, the stored enabled flag and 0.
 */
package com.talleno.talk.talkapi;

class CallTask implements Runnable {
	final TalkBackApi owner;
	final boolean enabled;

	CallTask(TalkBackApi owner,boolean enabled) {
		this.owner = owner;
		this.enabled=enabled;
	}

	@Override
	public void run() {
		owner.handleLogout(2,enabled,0);
	}
	
}
