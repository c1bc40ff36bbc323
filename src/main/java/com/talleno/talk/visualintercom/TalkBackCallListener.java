/*
 * Owns one CallStateListener, built from the callback given to the constructor, and registers it
 * with the current Linphone core or unregisters it. Both methods do nothing when
 * getLcIfManagerNotDestroyedOrNull returns null.
 */
package com.talleno.talk.visualintercom;

import com.talleno.talk.visualintercom.talkbackInterface.TalkbackCallStateBack;

import org.linphone.LinphoneManager;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreListenerBase;

public class TalkBackCallListener {
	private LinphoneCoreListenerBase mListener;
	private TalkbackCallStateBack callBack;
	public TalkBackCallListener(TalkbackCallStateBack back) {
		this.callBack = back;
		// The listener is created once here, so addListener and removeListener always hand the
		// core this same object.
		mListener = new CallStateListener(this, this.callBack);
	}
	/**
	 * add callstate listener
	 */
    public void addListener() {
    	LinphoneCore mLinphoneCore  = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (mLinphoneCore != null) {
        	mLinphoneCore.addListener(mListener);
        }
    }
    /**
     * remove callstate listener
     */
    public void removeListener() {
    	LinphoneCore mLinphoneCore  = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (mLinphoneCore != null) {
        	mLinphoneCore.removeListener(mListener);
        }
    }
}
