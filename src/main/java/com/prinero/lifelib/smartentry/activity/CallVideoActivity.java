/*
 * Runs one door-entry video call through the CloudCall library: either the user calls a door to
 * watch it, or a door calls in. onCreate reads the call direction and door client from the intent,
 * fills the presenter's call record, registers a receiver and starts the call in initCall.
 * CloudCallListener callbacks and button clicks then drive the call, and camera, ringing, tip-text
 * and finish steps are posted to mHandler as message codes, often delayed by 1000 or 1500 ms.
 * hangup stops ringing, sends CloudCall.hangUp at most once (guarded by hasHangup), shows a reason
 * and finishes. onDestroy saves the record and restores the system sound setting.
 */
package com.prinero.lifelib.smartentry.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinero.lifelib.smartentry.BaseActivity;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.permission.PermissionPolicy;
import com.prinero.lifelib.smartentry.permission.PermissionQuestListener;
import com.prinero.lifelib.smartentry.permission.PermissionUtil;
import com.prinero.lifelib.smartentry.permission.Policy;
import com.prinero.lifelib.smartentry.presenter.CallPresenter;
import com.prinero.lifelib.smartentry.viewinterface.CallInterface;
import com.brirolor.call.CloudCall;
import com.brirolor.call.CloudCallListener;
import com.brirolor.call.CloudCallService;
import com.brirolor.call.UcsReason;
import com.brirolor.mobileapi.utils.SessionCache;
import com.yzx.api.CallType;
import com.yzx.api.UCSCameraType;
import com.zty.utils.PhoneUtil;
import com.zty.utils.TimeUtil;
import com.zty.utils.log.CustomLog;
import com.zty.views.material.ButtonFloatH;

import java.util.ArrayList;

/**
 * 视频监控
 */
public class CallVideoActivity extends BaseActivity<CallInterface, CallPresenter>
        implements CallInterface, CloudCallListener {

    private AudioManager mAudioManager;
    private LinearLayout mLocalLly;
    private LinearLayout mRemoteLly;
    private TextView mTipsTxt;
    private ButtonFloatH mAnswerBtn;
    private ButtonFloatH mSpeakerBtn;
    /**
     * Door client id from the intent; dial uses it, the presenter looks up the door name and
     * number from it, and the record stores it.
     */
    private String mClient;
    /**
     * Message codes handled by mHandler: CLOSE_ALL and REFRESH_ALL close or refresh every camera
     * view, FINISH closes the activity, SHOW_TIPS shows msg.obj as the tip, and ON_ANSWER and
     * HANGUP stop ringing.
     */
    private final static int CLOSE_ALL = 10;
    private final static int REFRESH_ALL = 11;
    private final static int FINISH = 12;
    private final static int SHOW_TIPS = 13;
    private final static int ON_ANSWER = 14;
    private final static int HANGUP = 15;
    /**
     * True for a call placed by this side to watch a door, false for an incoming door call;
     * overwritten from the "is_call_out" extra, which defaults to false.
     */
    private boolean isCallOut = true;
    /**
     * The SOUND_EFFECTS_ENABLED value read in initCall; it stays 0 if that read throws, and only
     * the value 1 makes onDestroy restore the setting.
     */
    private int sound;
    /**
     * Set in onAnswer; until then, plugging or unplugging a headset leaves the speakerphone alone.
     */
    private boolean open_headset = false;
    /**
     * Speakerphone state saved when a headset is plugged in, so that unplugging it can turn the
     * speaker back on.
     */
    private boolean speakerPhoneState = false;
    /**
     * Becomes true once CloudCall.hangUp has been sent or the remote side has hung up, so later
     * hangup calls do not send it again.
     */
    private boolean hasHangup = false;
    /**
     * True only from the end of onCreate to the first onResume, so the first resume and pause
     * leave the cameras alone.
     */
    private boolean isOnCreated = false;
    /**
     * Set in onStop and cleared at the end of onPause; together with isOnCreated it marks a return
     * from the background.
     */
    private boolean isOnStoped= false;
    /**
     * Built in a field initializer, so it is bound to the looper of the thread that creates the
     * activity; callbacks and delayed steps post here instead of acting directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case CLOSE_ALL:
                    CloudCall.closeCamera(UCSCameraType.ALL);
                    break;
                case REFRESH_ALL:
                    CloudCall.refreshCamera(UCSCameraType.ALL, true);
                    break;
                case FINISH:
                    finish();
                    break;
                case SHOW_TIPS:
                    // msg.obj must be a CharSequence; hangup and onNetworkDisable put a String
                    // here, and onAnswer puts the strFormat result.
                    mTipsTxt.setText((CharSequence) msg.obj);
                    break;
                case ON_ANSWER:
                    // After the call is answered, turn the speaker on and stop both the call
                    // ringing and the ringtone started for incoming calls.
                    CloudCall.setSpeakerphone(getApplicationContext(), true);
                    CloudCall.stopCallRinging(getApplicationContext());
                    CloudCall.stopRinging(getApplicationContext());
                    break;
                case HANGUP:
                    CloudCall.stopCallRinging(getApplicationContext());
                    CloudCall.stopRinging(getApplicationContext());
                    break;
            }
        }
    };

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d(TAG, "onRestoreInstanceState: ");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState: ");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window flags are added before super.onCreate and the layout, so the call can show
        // over the lock screen and wake the display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // Paired with wakeAndUnlock(this, false) in onDestroy.
        PhoneUtil.wakeAndUnlock(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        // The order of these calls matters: getIntentExtras sets isCallOut and mClient, initViews
        // binds mTipsTxt, and initCall needs all of them.
        registerBroadcastReceiver();
        getIntentExtras();
        initViews();
        initCall();
        // Set last, so the onResume that follows creation sees true and skips the camera refresh.
        isOnCreated = true;
    }


    @Override
    public void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        // Screen off ends the call, headset plug switches the speakerphone, and the
        // close-system-dialogs action only logs a Home press.
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mReceiver, filter);
    }

    @Override
    public void getIntentExtras() {
        isCallOut = getIntent().getBooleanExtra("is_call_out", false);
        mClient = getIntent().getStringExtra("call_client");
        // Must run after isCallOut and mClient are read, because the record copies both.
        initRecord();
    }

    protected void initRecord() {
        mPresenter.getRecord().setStart_time(TimeUtil.getCurrentTime());
        mPresenter.getRecord().setCallOut(isCallOut);
        try{
            // If the session holds no house this can throw; the error is printed and the uid is
            // left unset.
            mPresenter.getRecord().setUid(SessionCache.get().getHouse().getID());
        }catch (Exception e){
            e.printStackTrace();
        }
        mPresenter.getRecord().setDoor_client(mClient);
        mPresenter.getRecord().setVideo(true);
    }

    /**
     * 布局
     */
    @Override
    public void initViews() {
        mLocalLly = (LinearLayout) $(R.id.lly_call_local);
        mRemoteLly = (LinearLayout) $(R.id.lly_call_remote);
        mTipsTxt = (TextView) $(R.id.txt_call_tips);
        mAnswerBtn = (ButtonFloatH) $(R.id.btn_call_answer);
        mSpeakerBtn = (ButtonFloatH) $(R.id.btn_call_speaker);
    }


    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        final String SYS_KEY = "reason";
        final String SYS_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                // State 1 means a headset was plugged in: once the call is answered, save whether
                // the speaker was on and move audio off the speaker.
                if (intent.getIntExtra("state", 0) == 1) {
                    if (open_headset) {
                        speakerPhoneState = CloudCall.isSpeakerphoneOn(getApplicationContext());
                        CloudCall
                                .setSpeakerphone(getApplicationContext(), false);
                    }
                } else if (intent.getIntExtra("state", 0) == 0) {
                    // State 0 means the headset was unplugged: turn the speaker back on only if it
                    // was on when the headset went in.
                    if (open_headset && speakerPhoneState) {
                        CloudCall.setSpeakerphone(getApplicationContext(), true);
                    }
                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // Turning the screen off hangs up as if the user had pressed hang up.
                hangup(true, null, null);
            } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                String reason = intent.getStringExtra(SYS_KEY);
                if (reason != null && reason.equals(SYS_HOME_KEY)) {
                    // 短按Home键
                    CustomLog.d(TAG, "onReceive: down home");

                }
            }
        }
    };

    private void initCall() {
        CloudCallService.addCloudCallListener(this);
        try {
            // The audio manager is fetched before the settings read, so it is set even when getInt
            // throws; setSpeakerphoneOn below depends on that.
            mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            sound = Settings.System.getInt(getContentResolver(),
                    Settings.System.SOUND_EFFECTS_ENABLED);
            // 关闭拨打按键等声音
            if (sound == 1) {
                // From Android 6.0, writing system settings needs the user's grant; without it the
                // system settings page opens and key sounds stay on for this call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
                    Log.w(TAG, "initCall: not granted this permission:"
                            + "android.permission.WRITE_SETTINGS");
                    Intent intent = new Intent(
                            Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri
                            .parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    // Turns off touch sound effects for the duration of the call.
                    Settings.System.putInt(getContentResolver(),
                            Settings.System.SOUND_EFFECTS_ENABLED, 0);
                    mAudioManager.unloadSoundEffects();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAudioManager.setSpeakerphoneOn(false);

        // Binds the remote and local video containers before any dialing or ringing.
        CloudCall.initVideoCall(this, mRemoteLly, mLocalLly);
        if (isCallOut) {
            // Outgoing call: the presenter's timeout gets 90, the door is dialed with the house
            // id, the mic starts off until the answer button turns it on, and the record is marked
            // answered right away.
            mPresenter.setTimeOut(mHandler, 90);
            mTipsTxt.setText(strFormat(R.string.monitoring_door_name, mPresenter.getDoorName(mClient)));
            CloudCall.dial(CallType.VIDEO, mClient, SessionCache.get().getHouse().getID());
            CloudCall.setMic(false);
            recordAnswer();
        } else {
            // Incoming call: speaker on and ringing, a timeout of 180, and the camera views
            // refreshed after 1000 ms.
            CloudCall.setSpeakerphone(getApplicationContext(), true);
            CloudCall.startRinging(getApplicationContext(), true);
            mPresenter.setTimeOut(mHandler, 180);
            mTipsTxt.setText(strFormat(R.string.door_name_request_a_call, mPresenter.getDoorName(mClient)));
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL, 1000);
        }
    }

    /**
     * 呼叫状态是否接通
     */
    protected void recordAnswer() {
        // Marks the call as answered in the presenter's record; this happens at dial time for
        // outgoing calls and when the user answers an incoming one.
        mPresenter.getRecord().setAnswer(true);
    }

    @Override
    public void onXmlClick(View view) {
        if (view.getId() == R.id.btn_call_answer) {
            // Answering needs RECORD_AUDIO; btnCall runs once that permission is held or granted.
            initPermission();
        } else if (view.getId() == R.id.btn_call_speaker) {
            // Toggles the speaker, then reads the state back for both the message and the icon.
            CloudCall.setSpeakerphone(getApplicationContext(), !CloudCall.isSpeakerphoneOn(getApplicationContext()));
            showMsg(CloudCall.isSpeakerphoneOn(getApplicationContext()) ? R.string.speaker_on : R.string.speaker_off);
            mSpeakerBtn.setDrawableIcon(getResources()
                    .getDrawable(CloudCall.isSpeakerphoneOn(getApplicationContext()) ?
                            R.drawable.ic_speaker_on : R.drawable.ic_speaker_off));
        } else if (view.getId() == R.id.btn_call_unlock) {
            // Unlocks the door whose number the presenter derives from mClient.
            mPresenter.unlock(mPresenter.getDoorNum(mClient));
        } else if (view.getId() == R.id.btn_call_hangup) {
            Log.d(TAG, "onXmlClick: hangup");
            hangup(true, null, null);
        }
    }

    private void initPermission() {
        // Only the microphone is requested, and it goes into the dialog list only when not already
        // held, so an empty list means btnCall runs at once.
        String[] permission = {
                Manifest.permission.RECORD_AUDIO,
        };
        ArrayList<PermissionPolicy> listPermissionPolicy = new ArrayList<>();
        PermissionPolicy audioPermission = new PermissionPolicy();
        audioPermission.setPermission(Manifest.permission.RECORD_AUDIO);
        audioPermission.setTitle("1.麦克风：");
        audioPermission.setDes("语音通话需要获取您的麦克风。");
        audioPermission.setIcon(R.drawable.icon_storage);
        audioPermission.setRequest(true);
        if (!Policy.getInstance().hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            listPermissionPolicy.add(audioPermission);
        }
        if (listPermissionPolicy.size() == 0) {
            btnCall();
        } else {
            PermissionUtil mPermissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
                @Override
                public void onGranted() {
                    btnCall();
                }
            });
            mPermissionUtil.setPermissionArr(permission);
            mPermissionUtil.showDialog(listPermissionPolicy);
        }
    }

    private void btnCall() {
        // An incoming call is answered here; for an outgoing call the button only turns on the
        // mic, which has been off since dialing and onAlerting.
        if (!isCallOut) {
            CloudCall.answer();
            mTipsTxt.setText(strFormat(R.string.calling_door_name, mPresenter.getDoorName(mClient)));
            recordAnswer();
        } else {
            CloudCall.setMic(true);
        }
        // Replaces the answer button with the speaker button, showing the current speaker state.
        mAnswerBtn.setVisibility(View.GONE);
        mSpeakerBtn.setVisibility(View.VISIBLE);
        mSpeakerBtn.setDrawableIcon(getResources()
                .getDrawable(CloudCall.isSpeakerphoneOn(getApplicationContext()) ?
                        R.drawable.ic_speaker_on : R.drawable.ic_speaker_off));
    }

    @Override
    public void onNetworkDisable() {
        // Shows the network message, then closes the screen 1500 ms later.
        Message message = mHandler.obtainMessage(SHOW_TIPS);
        message.obj = getStrById(R.string.network_disable);
        mHandler.sendMessage(message);
        mHandler.sendEmptyMessageDelayed(FINISH, 1500);
    }

    @Override
    protected void onResume() {
        // Refreshes the cameras 1000 ms after a return from the background, meaning a resume that
        // follows onStop and is not the first one after onCreate.
        if(!isOnCreated && isOnStoped) {
            CustomLog.d(TAG, "onResume: isDownHome " + isOnCreated);
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL, 1000);
        }
        isOnCreated = false;
        super.onResume();
    }

    @Override
    protected void onPause() {
        // For example: create, resume, pause (no action), then stop sets isOnStoped; the next
        // resume refreshes the cameras; the next pause still sees isOnStoped true, closes the
        // cameras after 1000 ms and clears the flag.
        if(!isOnCreated && isOnStoped){
            CustomLog.d(TAG, "onPause: isDownHome " + isOnCreated);
            mHandler.sendEmptyMessageDelayed(CLOSE_ALL, 1000);
        }
        isOnStoped = false;
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CustomLog.d(TAG, "onRestart: isDownHome " + isOnCreated);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isOnStoped = true;
        CustomLog.d(TAG, "onStop: isDownHome " + isOnCreated);
    }

    @Override
    protected void onDestroy() {
        CloudCallService.removeCloudCallListener(this);
        // Cancels the timeout and saves the record before hanging up and finishing.
        mPresenter.removeTimeOut(mHandler);
        mPresenter.addRecord();
        Log.d(TAG, "onDestroy: hangup");
        // isSelf is true, so this stops ringing and sends CloudCall.hangUp unless it was already
        // sent or the remote side hung up.
        hangup(true, null, null);
        // Removes the receiver registered in onCreate.
        unregisterReceiver(mReceiver);
        // 没有修改系统设置权限时不能恢复按键声音
        if (sound == 1 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.System.canWrite(this))) {
            Settings.System.putInt(getContentResolver(),
                    Settings.System.SOUND_EFFECTS_ENABLED, 1);
            // Reloads the sound effects that initCall unloaded.
            mAudioManager.loadSoundEffects();
        }
        PhoneUtil.wakeAndUnlock(this, false);
        super.onDestroy();
    }

    @Override
    public void hangup(boolean isSelf, Integer textId, Integer reason) {
        // Ringing stops on every hangup, whether local or remote.
        mHandler.sendEmptyMessage(HANGUP);
        // Only a local hang-up sends CloudCall.hangUp, and only the first one.
        if(isSelf && !hasHangup) {
            hasHangup = true;
            CloudCall.hangUp();
        }
        Message message = mHandler.obtainMessage(SHOW_TIPS);
        // An explicit textId wins. Otherwise the reason code picks the text: 300212 or 300213 give
        // door_is_busy, 300214 gives door_is_outline, 300220 or 300221 give door_is_no_answer, and
        // null or any other code gives call_ended.
        if (null == textId) {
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
            message.obj = getStrById(textId);
        }
        // Any positive reason is appended in the brackets_value format; for example, reason 300214
        // shows the door_is_outline text followed by the formatted code.
        if (reason != null && reason > 0) {
          String reasonText = getString(R.string.brackets_value, reason);
          Log.d(TAG, "hangup: reason " + reasonText);
          message.obj = message.obj + reasonText;
        }
        mHandler.sendMessage(message);
        // Every hangup, local or remote, shows its text and then finishes 1500 ms later.
        mHandler.sendEmptyMessageDelayed(FINISH, 1500);
    }

    @Override
    public void connectionSuccess() {

    }

    @Override
    public void connectionFialure(UcsReason reason) {

    }

    @Override
    public void onIncomingCall(String callId, String type, String from, String callback, String phone) {
    }

    @Override
    public void onAlerting(String callId) {
        // For an outgoing call, refreshes the cameras as soon as the door is alerting and keeps
        // the mic off.
        if (isCallOut) {
            mHandler.sendEmptyMessage(REFRESH_ALL);
            CloudCall.setMic(false);
        }
    }

    @Override
    public void onAnswer(String callId) {
        // Shows the talking tip, stops ringing with the speaker on, and enables headset handling.
        mHandler.sendMessage(mHandler.obtainMessage(SHOW_TIPS, strFormat(R.string.calling_door_name, mPresenter.getDoorName(mClient))));
        mHandler.sendEmptyMessage(ON_ANSWER);
        open_headset = true;
        // Refreshes the cameras after 1000 ms if the video preview is not open yet.
        if (!CloudCall.isOpenVideoPreview(this)) {
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL, 1000);
        }
    }

    @Override
    public void onHangUp(String callId, UcsReason reason) {
        Log.d(TAG, "onHangUp: hangup " + reason.getReason());
        // Set before hangup, so neither this hangup nor the one in onDestroy sends
        // CloudCall.hangUp back.
        hasHangup = true;
        hangup(false, null, reason.getReason());
    }

    @Override
    public void onDialFailed(String callId, UcsReason reason) {
        Log.d(TAG, "onDialFailed: hangup " + reason.getReason());
        // Unlike onHangUp, this leaves hasHangup false, so the hangup in onDestroy still calls
        // CloudCall.hangUp.
        hangup(false, null, reason.getReason());
    }

    @Override
    public void onCameraCapture(String image) {
    }

    @Override
    public void onDTMF(int dtmf) {
    }

    @Override
    public void singlePass(int dtmf) {
    }

    @Override
    public void onRemoteCameraMode(UCSCameraType type) {
    }

    @Override
    public void onNetWorkState(int state) {
    }

    @Override
    public String getStrById(int strId, Object... formatArg) {
        // Formats a string resource with the given args on behalf of the presenter.
        return getString(strId, formatArg);
    }

    @Override
    protected CallPresenter createPresenter() {
        return new CallPresenter();
    }
}
