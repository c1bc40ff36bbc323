/*
 * Voice call screen for a door call. onCreate wakes and unlocks the screen, registers a receiver
 * for screen-off and headset plug, reads the call direction and client from the intent, mutes
 * system sound effects, and starts ringing on speaker with a presenter-driven timeout. Button
 * clicks and CloudCallListener callbacks both end up in hangup(), which stops ringing, ends the
 * SDK call at most once, shows a tip and schedules finish. All UI changes go through mHandler's
 * message codes, and onDestroy undoes each step of setup.
 */
package com.prinero.lifelib.smartentry.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.prinero.lifelib.smartentry.BaseActivity;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.presenter.CallPresenter;
import com.prinero.lifelib.smartentry.viewinterface.CallInterface;
import com.brirolor.call.CloudCall;
import com.brirolor.call.CloudCallListener;
import com.brirolor.call.CloudCallService;
import com.brirolor.call.UcsReason;
import com.yzx.api.UCSCameraType;
import com.zty.utils.PhoneUtil;
import com.zty.views.material.ButtonFloatH;

/**
 * 语音通话界面
 */
public class CallAudioActivity extends BaseActivity<CallInterface, CallPresenter>
		implements CallInterface, CloudCallListener {

	/**
	 * Message codes for mHandler: FINISH closes the screen, SHOW_TIPS puts msg.obj in the tips
	 * text, and HANGUP stops both ringing tones.
	 */
	private static final int FINISH = 12;
	private static final int SHOW_TIPS = 13;
	private static final int HANGUP = 15;

	private TextView mTipsTxt;
	private ButtonFloatH mAnswerBtn, mSpeakerBtn;

	private AudioManager mAudioManager;
	/**
	 * Holds the SOUND_EFFECTS_ENABLED value read at start. A value of 1 means this screen turned
	 * effects off and onDestroy must turn them back on. It stays 0 if the setting is missing.
	 */
	private int sound;

	/**
	 * getIntentExtras overwrites this default, and an absent extra yields false.
	 */
	private boolean isCallOut = true;
	private String mClient;

	/**
	 * The receiver switches speaker routing on headset plug and unplug only while this is true.
	 */
	private boolean open_headset = false;//是否启用耳机切换
	/**
	 * Saved when a headset is plugged in, so that unplugging restores the speaker only if it was
	 * on before.
	 */
	private boolean speakerPhoneState = false;//插入耳机前的扬声器状态

	/**
	 * Ensures CloudCall.hangUp runs at most once, for example when screen-off and then onDestroy
	 * both call hangup(true, ...).
	 */
	private boolean hasHangup = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 亮屏
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		// Paired with wakeAndUnlock(this, false) in onDestroy.
		PhoneUtil.wakeAndUnlock(this, true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call);
		registerBroadcastReceiver();

		// Order matters: initCall reads mClient for the door name and writes to mTipsTxt, so
		// extras and views must be loaded first.
		getIntentExtras();
		initViews();
		initCall();
	}

	@Override
	public void registerBroadcastReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
		// 耳机插拔广播："state" 为 1 表示插入，为 0 表示拔出
		intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
		registerReceiver(mReceiver, intentFilter);
	}


	/**
	 * 代码功能描述：接收到全局广播的处理逻辑，处理耳机插拔与屏幕灭屏广播。当锁屏时，直接挂断电话。
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
				// A missing "state" extra defaults to 0 and is handled as an unplug.
				if (intent.getIntExtra("state", 0) == 1 && open_headset) {
					speakerPhoneState = CloudCall.isSpeakerphoneOn(getApplicationContext());
					CloudCall.setSpeakerphone(getApplicationContext(), false);
				} else if (intent.getIntExtra("state", 0) == 0 && open_headset) {
					if (speakerPhoneState) {
						CloudCall.setSpeakerphone(getApplicationContext(), true);
					}
				}
			} else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
				// Turning the screen off ends the call, with the same path as the hang-up button.
				hangup(true, null, null);
			}
		}
	};

	@Override
	public void getIntentExtras() {
		isCallOut = getIntent().getBooleanExtra("is_call_out", false);
		mClient = getIntent().getStringExtra("call_client");
	}

	@Override
	public void initViews() {
		mTipsTxt = (TextView) $(R.id.txt_call_tips);
		mAnswerBtn = (ButtonFloatH) $(R.id.btn_call_answer);
		mSpeakerBtn = (ButtonFloatH) $(R.id.btn_call_speaker);
	}

	private void initCall() {
		CloudCallService.addCloudCallListener(this);
		//设置系统不出声
		try {
			//记录当前模式
			mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// getInt without a default throws when the setting is absent. The catch below then
			// leaves sound at 0, so nothing is disabled or later restored.
			sound = Settings.System.getInt(getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED);
			if (sound == 1) {
				Settings.System.putInt(getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 0);
				// Effects are reloaded in onDestroy only on this same sound == 1 path.
				mAudioManager.unloadSoundEffects();
			}
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}

		// The presenter receives mHandler so it can post messages to this screen when the timeout
		// given by 180 expires.
		mPresenter.setTimeOut(mHandler, 180);
		mTipsTxt.setText(strFormat(R.string.door_name_request_a_call, mPresenter.getDoorName(mClient)));
		// The call starts ringing on the speaker, and onAnswer switches the speaker off once the
		// call is answered.
		CloudCall.setSpeakerphone(getApplicationContext(), true);
		CloudCall.startRinging(getApplicationContext(), true);
	}

	@Override
	public void onXmlClick(View v) {
		if (v.getId() == R.id.btn_call_answer) {
			// For an incoming call this answers through the SDK and shows the calling text. For an
			// outgoing call it only enables the microphone.
			if(!isCallOut){
				CloudCall.answer();
				mTipsTxt.setText(strFormat(R.string.calling_door_name, mPresenter.getDoorName(mClient)));
			} else {
				CloudCall.setMic(true);
			}
			// After answering, the answer button gives way to the speaker button, whose icon shows
			// the current speaker state.
			mAnswerBtn.setVisibility(View.GONE);
			mSpeakerBtn.setVisibility(View.VISIBLE);
			//设置icon
			mSpeakerBtn.setDrawableIcon(getResources().getDrawable(
					CloudCall.isSpeakerphoneOn(getApplicationContext()) ?
							R.drawable.ic_speaker_on : R.drawable.ic_speaker_off));
		} else if (v.getId() == R.id.btn_call_speaker) {
			// The speaker is toggled, then its state is read back, so the toast and icon show what
			// the SDK reports rather than the requested value.
			CloudCall.setSpeakerphone(getApplicationContext(),
					!CloudCall.isSpeakerphoneOn(getApplicationContext()));
			showMsg(CloudCall.isSpeakerphoneOn(getApplicationContext()) ?
					R.string.speaker_on : R.string.speaker_off);
			//设置icon
			mSpeakerBtn.setDrawableIcon(getResources().getDrawable(
					CloudCall.isSpeakerphoneOn(getApplicationContext()) ?
							R.drawable.ic_speaker_on : R.drawable.ic_speaker_off));
		} else if (v.getId() == R.id.btn_call_unlock) {
			mPresenter.unlock(mPresenter.getDoorNum(mClient));
		} else if (v.getId() == R.id.btn_call_hangup) {
			hangup(true, null, null);
		}
	}

	@Override
	public void onNetworkDisable() {
		// Shows the network tip and closes after 1500 ms without calling hangup directly; the
		// hangup in onDestroy ends the call.
		Message message = mHandler.obtainMessage(SHOW_TIPS);
		message.obj = getStrById(R.string.network_disable);
		mHandler.sendMessage(message);
		mHandler.sendEmptyMessageDelayed(FINISH, 1500);
	}

	@Override
	protected void onDestroy() {
		// The listener is removed first so that the hang-up here does not trigger further SDK
		// callbacks into a dying activity.
		CloudCallService.removeCloudCallListener(this);
		// Passes hangupCall true, but hasHangup skips the SDK hang-up if a button, screen-off or
		// onHangUp already ended the call.
		hangup(true, null, null);

		unregisterReceiver(mReceiver);

		// Restores sound effects only when initCall disabled them, leaving a user's own "off"
		// setting unchanged.
		if (sound == 1) {
			Settings.System.putInt(getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 1);
			mAudioManager.loadSoundEffects();
		}
		PhoneUtil.wakeAndUnlock(this, false);

		super.onDestroy();
	}

	@Override
	public void hangup(boolean hangupCall, Integer strId, Integer reason) {
		// Ringing is stopped on every call, including repeat calls after the SDK call has already
		// ended.
		mHandler.sendEmptyMessage(HANGUP);
		// SDK callbacks pass false because the SDK has already ended the call, so only user or
		// lifecycle paths call hangUp.
		if (hangupCall && (!hasHangup)) {
			hasHangup = true;
			CloudCall.hangUp();
		}

		Message message = mHandler.obtainMessage(SHOW_TIPS);
		// An explicit strId wins. Otherwise the reason picks the text: for example, 300214 gives
		// door_is_outline, 300220 gives door_is_no_answer, and null or an unlisted code gives
		// call_ended.
		if (strId == null) {
			if (reason == null) {
				message.obj = getStrById(R.string.call_ended);
			} else {
				switch (reason) {
					case 300212:
					case 300213:
						message.obj = getStrById(R.string.door_is_busy);
						break;
					case 300214:
						message.obj = getStrById(R.string.door_is_outline);
						break;
					case 300220:
					case 300221:
						message.obj = getStrById(R.string.door_is_no_answer);
						break;
					default:
						message.obj = getStrById(R.string.call_ended);
						break;
				}
			}
		} else {
			message.obj = getStrById(strId);
		}
		//非语音错误提示（开发使用）
		if (reason != null && reason > 0) {
			String Verbose = getString(R.string.brackets_value, reason);
			Log.d(TAG, "hangup: reason " + Verbose);
			message.obj = message.obj + Verbose;
		}
		mHandler.sendMessage(message);

		// The 1500 ms delay keeps the tip visible before closing, and each hangup call queues
		// another FINISH.
		mHandler.sendEmptyMessageDelayed(FINISH, 1500);
	}

	@Override
	public String getStrById(int strId, Object... formatArgs) {
		return getString(strId, formatArgs);
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the activity.
	 * dispatchMessage runs super first, then handles the codes itself.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
				case FINISH:
					finish();
					break;
				case SHOW_TIPS:
					mTipsTxt.setText((CharSequence) msg.obj);
					break;
				case HANGUP:
					CloudCall.stopCallRinging(getApplicationContext());
					CloudCall.stopRinging(getApplicationContext());
					break;
			}
		}
	};

	@Override
	protected CallPresenter createPresenter() {
		return new CallPresenter();
	}

	@Override
	public void onDialFailed(String s, UcsReason ucsReason) {
		// A failed dial never connected, so no SDK hang-up is requested; only the reason is shown.
		hangup(false, null, ucsReason.getReason());
	}

	@Override
	public void onAlerting(String s) {

	}

	@Override
	public void onAnswer(String s) {
		// After the call is answered, the volume keys control the voice call stream and audio
		// moves off the speaker.
		setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
		CloudCall.setSpeakerphone(getApplicationContext(), false);
	}

	@Override
	public void onCameraCapture(String s) {

	}

	@Override
	public void onDTMF(int i) {

	}

	@Override
	public void onHangUp(String s, UcsReason ucsReason) {
		// Marks the call as ended before the later hangup(true, ...) in onDestroy, so
		// CloudCall.hangUp is not called again.
		hasHangup = true;
		hangup(false, null, ucsReason.getReason());
	}

	@Override
	public void onIncomingCall(String s, String s1, String s2, String s3, String s4) {

	}

	@Override
	public void onNetWorkState(int i) {

	}

	@Override
	public void onRemoteCameraMode(UCSCameraType ucsCameraType) {

	}

	@Override
	public void singlePass(int i) {

	}

	@Override
	public void connectionSuccess() {

	}

	@Override
	public void connectionFialure(UcsReason ucsReason) {

	}
}
