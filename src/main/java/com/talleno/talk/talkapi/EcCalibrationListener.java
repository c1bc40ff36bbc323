/*
 * Reacts to the core's echo-calibration result by routing audio back to the receiver and storing
 * an echo-cancellation preference in LinphonePreferences.
 */
package com.talleno.talk.talkapi;

import org.linphone.LinphoneManager;
import org.linphone.LinphonePreferences;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreListenerBase;

class EcCalibrationListener extends LinphoneCoreListenerBase {
	final TalkBackApi owner;

	EcCalibrationListener(TalkBackApi owner) {
		this.owner = owner;
	}

	/**
	 * Audio is rerouted for every status. DoneNoEcho turns echo cancellation off, Done and Failed
	 * both turn it on, and any other status leaves the stored preference unchanged.
	 */
	@Override
	public void ecCalibrationStatus(LinphoneCore lc, LinphoneCore.EcCalibratorStatus status, int delay_ms, Object data) {
		LinphoneManager.getInstance().routeAudioToReceiver();
		if (status == LinphoneCore.EcCalibratorStatus.DoneNoEcho) {
			LinphonePreferences.instance().setEchoCancellation(false);
		} else if (status == LinphoneCore.EcCalibratorStatus.Done || status == LinphoneCore.EcCalibratorStatus.Failed) {
			LinphonePreferences.instance().setEchoCancellation(true);
		}
	}
}
