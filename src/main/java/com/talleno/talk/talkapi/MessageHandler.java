/*
 * Handler bound to the given Looper whose handleMessage is empty, so any message sent to it is
 * dropped.
 */
package com.talleno.talk.talkapi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MessageHandler extends Handler {
	final TalkBackApi owner;

	MessageHandler(TalkBackApi owner,Looper looper) {
		super(looper);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
