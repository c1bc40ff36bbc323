/*
 * Turns a View click into a call on the shared Listener, passing the source id fixed at
 * construction so one listener can tell many views apart.
 */
package com.fenritor.app.pmc.example.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
       mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    // Callback Impls
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
