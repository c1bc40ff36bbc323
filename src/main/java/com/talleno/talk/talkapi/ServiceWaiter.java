/*
 * Background thread that polls LinphoneService.isReady every 30 ms, then posts a ServiceWaiterTask
 * to the owner's mainHandler and clears the owner's serviceThread field. An interrupt is only
 * printed and polling goes on.
 */
package com.talleno.talk.talkapi;

import android.util.Log;

import com.talleno.talk.LinphoneService;

class ServiceWaiter extends Thread {
	final TalkBackApi owner;

	ServiceWaiter(TalkBackApi owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		while (!LinphoneService.isReady()) {
			try {
				Log.i("TalkBackApi","linphone sleep");
				sleep(30);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		owner.mainHandler.post(new ServiceWaiterTask(this));
		owner.serviceThread = null;
	}
}
