package com.welvetec;

/**
 * Told each change of the call-forwarding state, as an {@link ErrorCode}.
 */
public interface ProvidersForwardingListener {
    void onCallForwardingIndicatorChanged(ErrorCode code);
}
