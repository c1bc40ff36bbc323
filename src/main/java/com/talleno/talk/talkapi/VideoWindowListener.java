/*
 * Connects the video window's surface lifecycle to the Linphone core. Ready surfaces are attached
 * as the preview or the video window, and destroyed ones are detached with null. Each core call is
 * skipped when there is no core.
 */
package com.talleno.talk.talkapi;

import android.view.SurfaceView;

import org.linphone.LinphoneManager;
import org.linphone.core.LinphoneCore;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;

final class VideoWindowListener implements AndroidVideoWindowImpl.VideoWindowListener {
	@Override
	public void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw) {
		if(LinphoneManager.getLc()!=null){
			LinphoneManager.getLc().setPreviewWindow(null);
		}
	}

	@Override
	public void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView sv) {
		// The preview surface is stored in TalkBackApi before the null check, so the field is set
		// even when no core exists.
		TalkBackApi.previewSurface=sv;
		if(LinphoneManager.getLc()!=null){
			LinphoneManager.getLc().setPreviewWindow(TalkBackApi.previewSurface);
		}
	}

	@Override
	public void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw) {
		LinphoneCore lc= LinphoneManager.getLc();
		if(lc!=null){
			lc.setVideoWindow(null);
		}
	}

	@Override
	public void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView sv) {
		if(LinphoneManager.getLc()!=null){
			LinphoneManager.getLc().setVideoWindow(vw);
		}
		// The core receives the rendering window vw, not the SurfaceView; sv is only recorded in
		// TalkBackApi.videoSurface.
		TalkBackApi.videoSurface=sv;
	}
}
