/*
 * Core listener that turns each Linphone call-state change into a TalkBackCallState, built from
 * the state's numeric value and its name. It then passes that object to the TalkbackCallStateBack
 * given at construction.
 */
package com.talleno.talk.visualintercom;

import android.util.Log;

import com.talleno.talk.visualintercom.talkbackInterface.TalkBackCallState;
import com.talleno.talk.visualintercom.talkbackInterface.TalkbackCallStateBack;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCall.State;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreListenerBase;

class CallStateListener extends LinphoneCoreListenerBase {
	final TalkBackCallListener listener;
	final TalkbackCallStateBack callBack;

	CallStateListener(TalkBackCallListener listener,
			TalkbackCallStateBack callBack) {
		this.listener = listener;
		this.callBack = callBack;
	}

	/**
	 * The base class handler runs first. Only the state reaches the callback; the core, the call
	 * and the message text are not passed on.
	 */
	@Override
	public void callState(LinphoneCore lc, LinphoneCall call, State cstate,
			String message) {
		super.callState(lc, call, cstate, message);
		Log.i("TalkBackCallListener", "callState 111 state:" + cstate.toString());
		TalkBackCallState callState = new TalkBackCallState(cstate.value(),cstate.toString());
		this.callBack.callState(callState);
	}
}
