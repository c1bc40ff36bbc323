// Stand-in for the UCS cloud-call SDK wrapper (VoIP host, not rebuilt): told of connection and call events.
package com.brirolor.call;

import com.yzx.api.UCSCameraType;

public interface CloudCallListener {
    void connectionSuccess();

    void connectionFialure(UcsReason reason);

    void onIncomingCall(String callId, String type, String from, String callback, String phone);

    void onAlerting(String callId);

    void onAnswer(String callId);

    void onHangUp(String callId, UcsReason reason);

    void onDialFailed(String callId, UcsReason reason);

    void onCameraCapture(String image);

    void onDTMF(int dtmf);

    void singlePass(int dtmf);

    void onRemoteCameraMode(UCSCameraType type);

    void onNetWorkState(int state);
}
