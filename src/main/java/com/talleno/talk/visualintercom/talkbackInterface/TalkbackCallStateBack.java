/*
 * Callback through which a listener receives each reported call state.
 */
package com.talleno.talk.visualintercom.talkbackInterface;

/**
 * Description：监听返回的通话状态
 */
public interface TalkbackCallStateBack {
	void callState(TalkBackCallState callState);
}
