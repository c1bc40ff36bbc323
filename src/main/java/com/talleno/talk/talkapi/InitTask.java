/*
 * Runnable that calls the owner's handleLogout with 1, true and its stored flag, and only after
 * that returns sets talkBackRunning to true.
 */
package com.talleno.talk.talkapi;

class InitTask implements Runnable {
	final TalkBackApi owner;
	final int flag;

	InitTask(TalkBackApi owner, int flag) {
		this.owner = owner;
		this.flag = flag;
	}

	@Override
	public void run() {
		owner.handleLogout(1,true,flag);
		this.owner.talkBackRunning = true;
	}
}
