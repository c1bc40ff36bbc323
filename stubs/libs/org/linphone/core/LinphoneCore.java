// Stand-in for the Linphone SDK (org.linphone.core), host: not rebuilt. The SIP core (org.linphone.StandInCore implements it).
package org.linphone.core;

public interface LinphoneCore {
    enum EcCalibratorStatus {
        Done,
        DoneNoEcho,
        Failed
    }

    void addListener(LinphoneCoreListenerBase listener);

    void removeListener(LinphoneCoreListenerBase listener);

    PayloadType[] getAudioCodecs();

    PayloadType[] getVideoCodecs();

    void enablePayloadType(PayloadType pt, boolean enable) throws LinphoneCoreException;

    void setPreviewWindow(Object window);

    void setVideoWindow(Object window);

    void sendDtmf(char number);

    void enableSpeaker(boolean enable);

    boolean isSpeakerEnabled();

    void muteMic(boolean mute);

    boolean isMicMuted();

    LinphoneCall getCurrentCall();

    int updateCall(LinphoneCall call, LinphoneCallParams params);

    void terminateAllCalls();

    int getCallsNb();
}
