/*
 * Forwards each click, with the clicked view and a fixed source id, to a shared Listener, so one
 * Listener can serve several views and tell them apart by id.
 */
package com.fenritor.app.pmc.main.generated.callback;

import android.view.View;

// Listener Generated for Callback
public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
