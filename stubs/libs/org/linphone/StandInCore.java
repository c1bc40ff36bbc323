// Stand-in for the Linphone SDK's core (org.linphone.core.LinphoneCore), host: not rebuilt. No media and no SIP
// signalling: it keeps the speaker and microphone flags, the numbers dialled and the DTMF digits sent.
package org.linphone;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreListenerBase;
import org.linphone.core.PayloadType;

import java.util.ArrayList;
import java.util.List;

public class StandInCore implements LinphoneCore {
    private final StringBuilder dtmf = new StringBuilder();
    private final List<String> dialled = new ArrayList<>();
    private boolean speaker, micMuted;

    /** The DTMF digits sent so far, in order. */
    public synchronized String sentDtmf() {
        return dtmf.toString();
    }

    /** The numbers dialled so far, in order. */
    public synchronized List<String> dialled() {
        return new ArrayList<>(dialled);
    }

    synchronized boolean dial(String to) {
        return to != null && dialled.add(to);
    }

    public void addListener(LinphoneCoreListenerBase listener) {
    }

    public void removeListener(LinphoneCoreListenerBase listener) {
    }

    public PayloadType[] getAudioCodecs() {
        return new PayloadType[0];
    }

    public PayloadType[] getVideoCodecs() {
        return new PayloadType[0];
    }

    public void enablePayloadType(PayloadType pt, boolean enable) {
    }

    public void setPreviewWindow(Object window) {
    }

    public void setVideoWindow(Object window) {
    }

    public synchronized void sendDtmf(char number) {
        dtmf.append(number);
    }

    public synchronized void enableSpeaker(boolean enable) {
        speaker = enable;
    }

    public synchronized boolean isSpeakerEnabled() {
        return speaker;
    }

    public synchronized void muteMic(boolean mute) {
        micMuted = mute;
    }

    public synchronized boolean isMicMuted() {
        return micMuted;
    }

    public LinphoneCall getCurrentCall() {
        return null;
    }

    public int updateCall(LinphoneCall call, LinphoneCallParams params) {
        return -1;
    }

    public synchronized void terminateAllCalls() {
    }

    public int getCallsNb() {
        return 0;
    }
}
