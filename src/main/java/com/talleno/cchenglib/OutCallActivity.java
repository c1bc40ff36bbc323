/*
 * Runs the screen for an incoming door-station intercom call. It wakes and unlocks the device and
 * asks for any missing camera, microphone and storage permissions. It then registers the call with
 * the service, resolves the unit and door names for the title bar, and waits up to 30 seconds for
 * the user to answer. Answering inflates the video surfaces and hands them to CallProxy. A
 * TalkBackCallListener tracks call state and closes the screen once the last call is released.
 * Request callbacks, call states and the timeout reach the UI through MyHandler message codes. The
 * static instance is set on create and resume and cleared on pause and stop.
 */
package com.talleno.cchenglib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.talleno.call.CallProxy;
import com.talleno.call.bean.CallNoticeInfo;
import com.talleno.cchenglib.imageloader.ImageLoadHelper;
import com.talleno.cchenglib.utils.NetUtils;
import com.talleno.cchenglib.utils.SafeHandler;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.bean.UnitInfo;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.talk.visualintercom.TalkBackCallListener;
import com.talleno.talk.visualintercom.TalkBackSurface;
import com.talleno.talk.visualintercom.talkbackInterface.TalkBackCallState;
import com.talleno.talk.visualintercom.talkbackInterface.TalkbackCallStateBack;
import com.torsano.core.module.CacheManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OutCallActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "OutCallActivity";
    /**
     * Posted 30 seconds after setup so an unanswered call hangs itself up; answer, onStop and
     * onDestroy remove it before it fires.
     */
    private static final int MSG_HANGUP = 1001;
    /**
     * The public codes below are dispatched by MyHandler; MSG_OTHER_ANSWERED and MSG_IMAGE_CHANGE
     * expect a CallNoticeInfo in msg.obj.
     */
    public static final int MSG_ANSWER = 1002;
    public static final int MSG_SHOW_DOOR_INFO = 1003;
    public static final int MSG_LOAD_VIEW_SURFACE = 1004;
    public static final int MSG_REMOTE_HANGUP = 1005;
    public static final int MSG_OTHER_ANSWERED = 1006;
    public static final int MSG_IMAGE_CHANGE = 1007;

    private static final int HANG_UP_INDEX = 0;


    /**
     * UI widgets
     */
    private RelativeLayout ll_back;
    private RelativeLayout rl_incall_title;
    private TextView tv_title_unit;
    private TextView tv_title_build;
    private TextView tv_title_door_name;
    private ImageView iv_speaker;
    private ImageView imgAudio;
    private ImageView iv_hang_up;
    private ImageView iv_jieting;
    private LinearLayout ll_open_door;
    private ImageView img_load;
    private TextView txt_open;
    private TextView txt_speaker;
    /**
     * Video widgets
     */
    private RelativeLayout ll_video_frame;
    
    /**
     * Static, so these outlive any one instance: answer inflates the stub and assigns both
     * surfaces, and onDestroy nulls the two surfaces again.
     */
    private static ViewStub vs_videoSurface;

    private static SurfaceView mVideoView;
    private static SurfaceView mCaptureView;

    /**
     * Set by getCallInfo from the account string; showDoorInfo needs it to hold at least four
     * characters.
     */
    private String mCurBuildId = null;
    /**
     * The unit and door names are written from request callbacks and read when the handler runs,
     * so they are volatile; null means not yet known.
     */
    private volatile String mCurInCallUnit = null;
    private volatile String mCurUnitName = null;
    private volatile String mCurCallDoorName = null;

    /**
     * True from the OutgoingInit state until CallReleased or CallEnd arrives.
     */
    boolean mIsInCall = false;

    boolean mShowStateFlag = false;
    private String callAccount;
    private String callId;

    /**
     * Set by answer and by the StreamsRunning state, cleared by hangUp and by the final release;
     * it picks the open-door path and whether onResume re-attaches the surface.
     */
    private boolean isAnswered = false;

    private boolean isStreamRunning = false;

    private boolean isImageComed = false;

    private boolean isOpened = false;

    /**
     * Latch that lets hangUp do its work once per screen; only initOutCallInfo resets it.
     */
    private boolean isHangup = false;


    private boolean isReLoad = false;

    /**
     * 门口机图片的url
     */
    private String imageUrl = null;
    /**
     * Keeps finish() to a single call when hangUp and the released-state callback both try to
     * close the screen.
     */
    private boolean finishFlag = false;

    /**
     * True when the call was answered audio only, cleared again when the call ends.
     */
    private boolean mIsAudioFlag = false;

    private boolean mChangeFlag = false;
    private String path = null;

    private boolean mCanCapFlag = false;
    public static volatile boolean mGetAutoShotFlag = false;

    /**
     * Set in onCreate and onResume, cleared in onPause and onStop, so getInstance returns null
     * whenever the screen is not in the foreground.
     */
    private static OutCallActivity instance;

    public static OutCallActivity getInstance(){
        return instance;
    }

    private Handler refreshHandler = new Handler();
    /**
     * Created in initOutCallInfo, so it stays null if permissions are denied; onPause checks for
     * that before removing it.
     */
    private TalkBackCallListener mListener;
    private boolean mVideoEnabled = true;

    public static boolean mAutoShotFlag = false;//是否发送抓拍信号标志

    public  static volatile boolean mStopCameraFlag = false;//是否停止接收数据标志
    CallProxy mCallProxy ;

    /**
     * Built during field initialisation on the main thread, so messages posted from callbacks run
     * there. onDestroy sets it to null, which is why callbacks copy and null-check it.
     */
    public Handler mHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display on for the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Assigned before super.onCreate so getInstance already returns this screen while creation
        // runs.
        instance = this;
        super.onCreate(savedInstanceState);
        // Shows the call above the lock screen and turns the display on, so it can be answered
        // from a locked device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // A missing VideoEnabled extra means video; missing callAccount or callId stay null.
        if(getIntent() != null){
            callAccount = getIntent().getStringExtra("callAccount");
            callId = getIntent().getStringExtra("callId");
            mVideoEnabled = getIntent().getBooleanExtra("VideoEnabled",true);
            
			Log.e(TAG, "onCreate callAccount:" + callAccount + " callId:" + callId + " mVideoEnabled:" + mVideoEnabled);
        }

        mCallProxy =  CallProxy.getCallProxy();

        setContentView(R.layout.talkback_layout_outcall);

        // Setup goes on in initOutCallInfo only once permissions are settled, either at once or
        // after the dialog.
        initPermission(this);
    }

    private void closeRing() {
        NoticeManager.getNoticeManager().stopRingtone();
    }

    private void cancelNotification() {
        NoticeManager.getNoticeManager().stopNotice();
    }


    private PermissionUtil pUtil;
    /**
     * Only permissions not yet held are put in the dialog list, while PERMISSION_ARR still names
     * all three for the request. For example, with the camera granted and audio and storage
     * missing, the dialog shows two entries.
     */
    private void initPermission(final Context context){
        Log.e(TAG, "initPermission---> " + JSONObject.toJSONString(mCallProxy.getTalkBackAppPermission()));
        String[] PERMISSION_ARR = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        ArrayList<PermissionPolicy> policyList = new ArrayList<>();

        PermissionPolicy permissionPolicy0 = new PermissionPolicy();
        permissionPolicy0.setPermission(Manifest.permission.CAMERA);
        permissionPolicy0.setTitle("1.摄像头权限：");
        permissionPolicy0.setDes("门禁系统运用到可视对讲，给与您远程视频通话。");
        if (!Policy.getInstance().hasPermission(this,Manifest.permission.CAMERA))
            policyList.add(permissionPolicy0);

        PermissionPolicy permissionPolicy1 = new PermissionPolicy();
        permissionPolicy1.setPermission(Manifest.permission.RECORD_AUDIO);
        permissionPolicy1.setTitle("2.录音权限：");
        permissionPolicy1.setDes("门禁系统运用到可视对讲，给与您远程视频通话。");
        if (!Policy.getInstance().hasPermission(this,Manifest.permission.RECORD_AUDIO))
            policyList.add(permissionPolicy1);

        PermissionPolicy permissionPolicy2 = new PermissionPolicy();
        permissionPolicy2.setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionPolicy2.setTitle("3.存储权限：");
        permissionPolicy2.setDes("门禁系统需要对你房屋和身份信息进行校验，数据存储到手机本地。");
        if (!Policy.getInstance().hasPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE))
            policyList.add(permissionPolicy2);

        // Nothing is missing, so no dialog is shown and setup runs straight away.
        if (policyList.size() == 0) {
            initOutCallInfo(context);
        } else {
            pUtil = new PermissionUtil(this, new PermissionQuestListener() {
                @Override
                public void onGranted() {
                    initOutCallInfo(context);
                }

                @Override
                public void onDenied(List<String> deniedPermission, String situation) {
                    // A denial tells the call service this device hangs up, then closes the screen
                    // without binding any views.
                    super.onDenied(deniedPermission, situation);
                    stopCall();
                    finish();
                }

                @Override
                public void onForeverDenied(List<String> foreverDeniedPermission, String situation) {
                    super.onForeverDenied(foreverDeniedPermission, situation);
                    stopCall();
                    finish();
                }
            });
            pUtil.setPermissionArr(PERMISSION_ARR);
            pUtil.showDialog(policyList);
        }
    }


    /**
     * Only notifies the call service under the last registered name from CacheManager; the result
     * is logged and not acted on.
     */
    private void stopCall(){
        CallProxy.getCallProxy().noticeServiceHangupCall(callId, CacheManager.getInstance(
                getInstance()).getLastRegistName(), new TalkBackRequestCallback() {
            @Override
            public void onResult(Result result) {
                Log.i(TAG, "initPermission noticeServiceHangupCall result:" + result.toString());
            }
        });
    }
    
    /**
     * The intercom stack is initialised before the service is told the call was received, and both
     * come before the views are bound.
     */
    private void initOutCallInfo(Context context){
        Log.i(TAG, "initOutCallInfo in");
        CallProxy.getCallProxy().initVisualIntercom(context);
        mCallProxy.noticeServiceReceiveCall(callId, callAccount, new TalkBackRequestCallback() {
            @Override
            public void onResult(Result result) {
                Log.i(TAG, "receivePushMsg  result:" + result.toString());
            }
        });

        vs_videoSurface = (ViewStub) findViewById(R.id.vs_videoSurface);
        ll_back = (RelativeLayout) this.findViewById(R.id.layout_back);
        rl_incall_title = (RelativeLayout) this.findViewById(R.id.rl_incall_title);
        tv_title_unit = (TextView) this.findViewById(R.id.tv_title_unit);
        tv_title_build = (TextView) this.findViewById(R.id.tv_title_build);
        tv_title_door_name = (TextView) this.findViewById(R.id.tv_title_door_name);

        iv_speaker = (ImageView) this.findViewById(R.id.speakerBut);

        imgAudio = (ImageView) this.findViewById(R.id.img_audio);
        iv_hang_up = (ImageView) this.findViewById(R.id.iv_hang_up);
        iv_jieting = (ImageView) this.findViewById(R.id.iv_jieting);
        txt_open = (TextView) this.findViewById(R.id.open_text);
        txt_speaker = (TextView) this.findViewById(R.id.speaker_text);

        img_load = (ImageView) this.findViewById(R.id.img_load);
        ll_open_door = (LinearLayout) this.findViewById(R.id.opendoor_layout);
        ll_video_frame = (RelativeLayout) this.findViewById(R.id.video_frame);


        ll_back.setOnClickListener(this);
        this.findViewById(R.id.ll_iv_jieting_hangUp).setOnClickListener(this);
        iv_jieting.setOnClickListener(this);
        iv_hang_up.setOnClickListener(this);
        ll_open_door.setOnClickListener(this);
        findViewById(R.id.speaker_layout).setOnClickListener(this);
        iv_speaker.setOnClickListener(this);

        // isInitView lets onResume run refreshUI only after the views above are bound; the call
        // flags go back to their start values here.
        isInitView = true;
        finishFlag = false;
        mIsAudioFlag = false;
        mStopCameraFlag = false;
        // getCallInfo must come before GetUnitName, which reads mCurInCallUnit; with an empty
        // account that field stays null when it is passed on.
        if (!TextUtils.isEmpty(callAccount)) {
            getCallInfo(callAccount);
        }
        GetUnitName(mCurInCallUnit);
        GetDoorName();
        // Every state change is stored in curState and mapped onto the call flags below.
        mListener = new TalkBackCallListener(new TalkbackCallStateBack() {
            @Override
            public void callState(TalkBackCallState state) {
                Log.i(TAG, "TalkBackCallListener callState state:" + state.toString() + " callNb:" + CallProxy.getCallNb());
                curState = state;
                // The final CallReleased, with no calls left in CallProxy, resets every call flag
                // and closes the screen at most once; the return skips the checks below.
                if(CallProxy.getCallNb() == 0 && state.toString().equals(TalkBackCallState.CallReleased.toString())) {
                    mIsAudioFlag = false;
                    mIsInCall = false;
                    isAnswered = false;
                    mStopCameraFlag = false;
                    
    				Log.i(TAG, "callState CallReleased finishFlag:" + finishFlag);
                    
                    if (!finishFlag) {
                        finishFlag = true;
                        finish();
                    }
                    return;
                }
                if (state.toString().equals(TalkBackCallState.OutgoingInit.toString())) {
                    mIsInCall = true;
                }
                // Media is flowing, so the call counts as answered; the loading image is hidden
                // through the handler rather than from this callback.
                if (state.toString().equals(TalkBackCallState.StreamsRunning.toString())) {
                    isAnswered = true;
                    isStreamRunning = true;

    				Log.i(TAG, "callState StreamsRunning sendMessage MSG_LOAD_VIEW_SURFACE");
                    mHandler.sendEmptyMessage(MSG_LOAD_VIEW_SURFACE);
                }
                // A release or end while other calls remain only clears the media flags and keeps
                // the screen open.
                if (state.toString().equals(TalkBackCallState.CallReleased.toString()) ||
                        state.toString().equals(TalkBackCallState.CallEnd.toString())) {
                    mIsInCall = false;
                    mIsAudioFlag = false;
                    mStopCameraFlag = false;
                    isStreamRunning = false;
                }
            }
        });

        isHangup = false;
        // Starts the 30-second unanswered timeout that MSG_HANGUP turns into hangUp.
        mHandler.sendEmptyMessageDelayed(MSG_HANGUP, 30000);

        // On a non-Wi-Fi network the user is asked to choose video, audio only or hang-up before
        // any stream starts, unless the call is already answered.
        if (!NetUtils.isWifi(this)) {
            if (!isReLoad) {
                imgAudio.setVisibility(View.VISIBLE);
            }
            if (!isAnswered) {
                showIsWifi();
            }
        }
    }

    @Override
    public void finish() {
        // Closing the screen by any path also stops the call notice.
        super.finish();
        cancelNotification();
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of its three buttons; the audio
     * image is hidden first and answer(false) shows it again.
     */
    private void showIsWifi() {
        imgAudio.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false)
                .setTitle(getResources().getString(R.string.talkback_tips_title))
                .setMessage(getResources().getString(R.string.talkback_tips_content))
                .setPositiveButton(getResources().getString(R.string.talkback_answer), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(true);
                    }
                })
                .setNeutralButton(getResources().getString(R.string.talkback_to_audio), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(false);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.talkback_hangup), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        hangUp(HANG_UP_INDEX, null);
                    }
                })
                .show();
    }

    private boolean isSpeakerEnable = false;
    /**
     * Set once initOutCallInfo has bound the views, cleared in onStop.
     */
    private boolean isInitView = false;

    /**
     * 刷新界面
     */
    private void refreshUI() {
        // Rebuilds the widget state from the flags on resume. When CallProxy reports video
        // disabled, the remote video is hidden and the audio image is shown instead.
        if (isAnswered) {
            findViewById(R.id.speaker_layout).setVisibility(View.VISIBLE);
            if (!(CallProxy.getCallProxy().getVideoEnable())) {
                mVideoView.setVisibility(View.GONE);
                imgAudio.setVisibility(View.VISIBLE);
                iv_jieting.setVisibility(View.GONE);
                iv_hang_up.setVisibility(View.VISIBLE);
            } else {
                iv_jieting.setVisibility(View.GONE);
                iv_hang_up.setVisibility(View.VISIBLE);
            }
        }
        if (isOpened) {
            ((ImageView) findViewById(R.id.open_image)).setImageResource(R.mipmap.call_btn_suoding_weixuanzhong);
            txt_open.setText(getResources().getString(R.string.talkback_dooropened));
        }

        if (isSpeakerEnable) {
            iv_speaker.setImageResource(R.mipmap.call_btn_yangshengqi);
        } else {
            iv_speaker.setImageResource(R.mipmap.call_btn_yangshengqi_weixuanzhong);
        }
    }

    /**
     * Draws the local capture preview above the remote video as a media overlay, so both surfaces
     * are visible.
     */
    private void fixZOrder(SurfaceView video, SurfaceView capture) {
        video.setZOrderOnTop(false);
        capture.setZOrderOnTop(true);
        capture.setZOrderMediaOverlay(true);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_hang_up) {
            Log.i(TAG, "onClick hangUp in");
            hangUp(HANG_UP_INDEX, null);
            Log.i(TAG, "onClick hangUp out");

        } else if (id == R.id.iv_jieting) {
            answer(true);
        } else if (id == R.id.opendoor_layout) {
            openDoor();
        } else if (id == R.id.speaker_layout || id == R.id.speakerBut) {
            // Toggles against the state CallProxy reports, not the cached field, so the icon and
            // text follow the actual speaker setting.
            isSpeakerEnable = !CallProxy.getCallProxy().getVisalIntercomSpeakerEnable();
            Log.e(TAG, "speaker_layout 111 isSpeakerEnable:" + isSpeakerEnable);
            CallProxy.getCallProxy().setVisalIntercomSpeakerEnable(isSpeakerEnable);
            Log.e(TAG, "speaker_layout 222 isSpeakerEnable:" + isSpeakerEnable);
            if (isSpeakerEnable) {
                iv_speaker.setImageResource(R.mipmap.call_btn_yangshengqi);
                // Green text marks the speaker as on, white as off.
                txt_speaker.setTextColor(Color.rgb(32,191,122));
            } else {
                iv_speaker.setImageResource(R.mipmap.call_btn_yangshengqi_weixuanzhong);
                txt_speaker.setTextColor(Color.WHITE);
            }
        } 
    }

    // 挂断
    private void hangUp(final int index, String noticeBean) {
        if(isHangup){//防止重复挂断
            return;
        }

        // Cleared before the latch is set, so anything reading isAnswered afterwards treats the
        // call as no longer answered.
        isAnswered = false;
        isHangup = true;

        // Ends the local media session first, then tells the service. The reply is only logged, so
        // closing the screen does not wait on the network.
        CallProxy.getCallProxy().VisalIntercomHangup();
        CallProxy.getCallProxy().noticeServiceHangupCall(callId, CacheManager.getInstance(
                getInstance()).getLastRegistName(), new TalkBackRequestCallback() {
            @Override
            public void onResult(Result result) {
                Log.i(TAG, "noticeServiceHangupCall result:" + result.toString());
            }
        });
        Log.i(TAG, "hangUp 1111111111111:");

        if (!finishFlag) {
            finishFlag = true;
            finish();
        }
    }

    /**
     * Stops the ring, marks the call answered and switches the layout to its in-call form by
     * hiding the answer button and showing the speaker control.
     */
    private void answer(Boolean withVideo) {
        closeRing();

        Log.i(TAG, "answer 111 isAnswered = " + isAnswered);

        isAnswered = true;
        setMargins(ll_open_door, 10, 0, 25, 0);
        iv_jieting.setVisibility(View.GONE);
        setMargins(iv_hang_up, 0, 0, 0, 0);
        findViewById(R.id.speaker_layout).setVisibility(View.VISIBLE);
        iv_speaker.setImageResource(R.mipmap.call_btn_yangshengqi);
        // A ViewStub can be inflated only once, so answer must run at most once per screen; the
        // inflated layout provides both surfaces.
        mVideoView =  (TalkBackSurface) vs_videoSurface.inflate().findViewById(R.id.video_suface_GV);
        findViewById(R.id.vs_videoSurface);
        
        findViewById(R.id.vs_videoSurface_after_inflate);
        mCaptureView = (SurfaceView) findViewById(R.id.videoCaptureSurface);
        // Marks the capture surface as fed by pushed buffers, as camera preview surfaces require
        // on older Android versions.
        mCaptureView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        fixZOrder(mVideoView, mCaptureView);

        Log.i(TAG, "answer 222 " + CallProxy.getCallProxy());
        // The surfaces are handed to CallProxy and enabled before the listener is attached and
        // before answering, so a StreamsRunning state finds them ready.
        CallProxy.getCallProxy().initTalkBackSurface(mVideoView, mCaptureView);
        CallProxy.getCallProxy().setTalkBackSurfaceEnable(true);
        mListener.addListener();

        Log.i(TAG, "answer 333 ");

        if (withVideo) {
            mVideoView.setVisibility(View.VISIBLE);
            imgAudio.setVisibility(View.GONE);
        } else {
            mVideoView.setVisibility(View.GONE);
            imgAudio.setVisibility(View.VISIBLE);
            mIsAudioFlag = true;
        }

        CallProxy.getCallProxy().VisalIntercomAnswer(2, callAccount, callId);
        Log.i(TAG, "answer 444 ");
        // The call is answered, so the 30-second auto hang-up is cancelled.
        if (mHandler.hasMessages(MSG_HANGUP)) {
            mHandler.removeMessages(MSG_HANGUP);
        }
    }

    /**
     * Builds the path under external storage and creates any missing folders. For example, type
     * "capture" gives "<external storage>/torsano/talkback/capture".
     */
    public static String getUploadImageDir(String type) {
        String imageDir = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/torsano/talkback/" + type;
        File dir = new File(imageDir);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return imageDir;
    }

    /**
     * 更新通话小区，梯号，设备
     */
    private void showDoorInfo() {
        // Both name requests post MSG_SHOW_DOOR_INFO. Whichever reply arrives first returns here,
        // so the title bar appears once both names are known.
        if (mCurCallDoorName == null || mCurUnitName == null) {
            return;
        }
        Log.i(TAG, "showDoorInfo mCurUnitName:" + mCurUnitName + " mCurCallDoorName:" + mCurCallDoorName + " mCurBuildId:" + mCurBuildId);
        rl_incall_title.setVisibility(View.VISIBLE);
        tv_title_unit.setText(mCurUnitName);
        tv_title_door_name.setText(mCurCallDoorName);
        // Splits the build id into two-character parts. For example, "0304" becomes "03栋04单元"; a
        // shorter id would make substring throw.
        String buildid = mCurBuildId.substring(0, 2) + "栋" + mCurBuildId.substring(2, 4) + "单元";
        tv_title_build.setText(buildid);
    }

    /**
     * Converts dp to pixels with rounding, using the current instance's density. With density
     * 2.75, 10 gives (int)(27.5 + 0.5) = 28 and 25 gives (int)(68.75 + 0.5) = 69. Zero stays zero.
     * Nothing changes while no instance is set or when the view's params carry no margins.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if(getInstance() == null)
            return;

        float density = getInstance().getResources().getDisplayMetrics().density;
        if (l != 0)
            l = (int) (l * density + 0.5f);
        if (t != 0)
            t = (int) (t * density + 0.5f);
        if (r != 0)
            r = (int) (r * density + 0.5f);
        if (b != 0)
            b = (int) (b * density + 0.5f);
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    // 关闭麦克风
    private void toggleMicro() {
        CallProxy.getCallProxy().setVisalIntercomMicEnable(false);
    }

    // 打开扬声器
    private void toggleSpeaker() {
        CallProxy.getCallProxy().setVisalIntercomSpeakerEnable(true);
    }


    /**
     * The button switches to its opened state straight away. An answered call opens the door over
     * the media session; otherwise the request goes through the call service by callId.
     */
    private void openDoor() {
        isOpened = true;
        ((ImageView) findViewById(R.id.open_image)).setImageResource(R.mipmap.call_btn_suoding_weixuanzhong);
        txt_open.setText(getResources().getString(R.string.talkback_dooropened));
        if (isAnswered) {
            CallProxy.getCallProxy().VisalIntercomOpenDoor();
        } else {
            noticeServiceOpendoor();
        }

    }

    private void noticeServiceOpendoor() {
        CallProxy.getCallProxy().noticeServiceOpendoor(callId,
                CacheManager.getInstance(getInstance()).getLastRegistName(),
                new TalkBackRequestCallback() {
                    @Override
                    public void onResult(Result result) {
                        Log.i(TAG, "noticeServiceOpendoor  result:" + result.toString());
                    }
                });
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume in");

        instance = this;

        super.onResume();

        if (isInitView) {
            refreshUI();
        }

        if (isAnswered) {
            CallProxy.getCallProxy().setTalkBackSurfaceEnable(true);
            mListener.addListener();
        }
        Log.i(TAG, "onResume out");
    }

    @Override
    public void onPause() {
        Log.i(TAG, "onPause in");

        // Rendering and state callbacks are detached while paused; the null check covers a screen
        // closed before setup finished.
        CallProxy.getCallProxy().setTalkBackSurfaceEnable(false);

        if(mListener != null){
            mListener.removeListener();
        }

        instance = null;

        Log.i(TAG, "onPause out");
        super.onPause();
    }

    @Override
    public void onStop() {
        // Cancels the pending timeout. Clearing isInitView means onResume skips refreshUI after
        // the screen has been stopped.
        if (mHandler.hasMessages(MSG_HANGUP)) {
            mHandler.removeMessages(MSG_HANGUP);
        }
        isInitView = false;
        isImageComed = false;

        instance = null;

        Log.d(TAG, "onStop CallMessageReceiver mIsCalling");

        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelNotification();
    }

    @Override
    public void onDestroy() {
        // Drops the static surface references and releases the talkback surfaces before the
        // handler goes.
        mCaptureView = null;
        if (mVideoView != null) {
            mVideoView.setOnTouchListener(null);
            mVideoView = null;
        }
        CallProxy.getCallProxy().setTalkBackSurfaceRelease();

        if (mHandler != null) {
            if (mHandler.hasMessages(MSG_HANGUP)) {
                mHandler.removeMessages(MSG_HANGUP);
            }
        }
        isStreamRunning = false;
        // Nulling the handler makes later request callbacks post nothing, since each checks for
        // null first.
        mHandler = null;
        mGetAutoShotFlag = false;

        Log.i(TAG, "onDestroy cancelNotification in");

        Log.i(TAG, "onDestroy cancelNotification out");

        // Stops the talkback session for this screen as part of teardown.
        CallProxy.getCallProxy().stopTalkBack(this, false);

        super.onDestroy();
    }

    /**
     * Uses a fixed request code and notification id of 100000, so a newer notice replaces the
     * previous one. It clears itself when tapped and makes no sound or vibration.
     */
    private void note(Context context, String title, String body) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pi = PendingIntent.getActivity(context, 100000, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification myNotify = new Notification.Builder(this)
                .setContentIntent(pi)
                .setContentText(body)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.ic_oe_app)
                .setWhen(System.currentTimeMillis())
                .getNotification();

        myNotify.flags |= Notification.FLAG_AUTO_CANCEL;
        myNotify.sound = null;
        myNotify.vibrate = null;
        manager.notify(100000, myNotify);
    }

    /**
     * 获取单元名称
     */
    private void GetUnitName(String unitCode) {
        // The reply arrives asynchronously. mHandler is copied to a local first because onDestroy
        // can null the field between the check and the send.
        CallProxy.getCallProxy().getCallUnitName(this, unitCode, new TalkBackRequestCallback() {
            @Override
            public void onResult(Result result) {
                Log.i(TAG, "GetUnitName result:" + result.toString());
                if (result.isSuccess()) {
                    UnitInfo callUnitInfo = (UnitInfo)result.getData();
                    mCurUnitName = callUnitInfo.getName();
                    Log.i(TAG, "GetUnitName  onSuccessedCall curUnitName:" + mCurUnitName);
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_SHOW_DOOR_INFO);
                    }
                }
            }
        });
    }

    /**
     * 获取设备名
     */
    private void GetDoorName() {
        // The whole call account is used as the lookup key for the door name.
        String doorName = callAccount;
        Log.i(TAG, "GetDoorName doorName:" + doorName);
        CallProxy.getCallProxy().getCallDoorName(this, doorName , new TalkBackRequestCallback() {
            @Override
            public void onResult(Result result) {
                Log.i(TAG, "GetDoorName  result:" + result.toString());
                if (result.isSuccess()) {
                    mCurCallDoorName = (String) result.getData();
                    Log.i(TAG, "GetDoorName  onSuccessedCall mCurCallDoorName:" + mCurCallDoorName);
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_SHOW_DOOR_INFO);
                    }
                }
            }
        });
    }

    /**
     * Needs at least four underscore-separated parts. For example, "01_02_03_04" gives unit "0102"
     * and build id "0304"; any extra parts are ignored.
     */
    private void getCallInfo(String callAccount) {
        Log.i(TAG, "getCallInfo in callAccount:" + callAccount);
        String[] info = callAccount.split("_");
        mCurInCallUnit = info[0] + info[1];
        mCurBuildId = info[2] + info[3];
    }

    /**
     * Last state reported by the call listener, kept statically.
     */
    static TalkBackCallState curState;
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pUtil != null && requestCode == pUtil.getRequest()) {
            pUtil.setBackJudge();
        }
    }

    /**
     * Maps each message code onto an action on the activity, so timeouts and background replies
     * change the UI from one place.
     */
    public static class MyHandler extends SafeHandler<OutCallActivity> {

        public MyHandler(OutCallActivity obj) {
            super(obj);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            switch (msg.what) {
                case MSG_HANGUP:
                    getObj().hangUp(HANG_UP_INDEX, null);
                    break;
                case MSG_ANSWER:
                    getObj().answer(true);
                    break;
                case MSG_SHOW_DOOR_INFO:
                    getObj().showDoorInfo();
                    break;
                case MSG_LOAD_VIEW_SURFACE:
                    getObj().img_load.setVisibility(View.GONE);
                    break;

                case MSG_REMOTE_HANGUP:
                    getObj().finish();
                    break;

                case MSG_OTHER_ANSWERED:
                    // Another device took the call: this one posts a notification and a toast with
                    // the notice text, then hangs up locally.
                    CallNoticeInfo callNoticeInfo = (CallNoticeInfo) msg.obj;
                    Log.i(TAG, "MSG_OTHER_ANSWERED callNoticeInfo:" + callNoticeInfo.toString());
                    getObj().note(getObj(),callNoticeInfo.getMsgTitle(),callNoticeInfo.getMsgContent());
                    Toast.makeText(getObj(), callNoticeInfo.getMsgContent(),Toast.LENGTH_LONG).show();
                    getObj().hangUp(HANG_UP_INDEX, null);
                    break;
                case MSG_IMAGE_CHANGE:
                    CallNoticeInfo noticeInfo = (CallNoticeInfo) msg.obj;
                    Log.i(TAG, "MSG_IMAGE_CHANGE callNoticeInfo:" + noticeInfo.toString());
                    // The image is dropped while the screen is paused (no instance) or before its
                    // views are bound; otherwise it replaces the loading image and its URL is
                    // kept.
                    if(getInstance() == null || getObj().img_load == null ){
                        Log.e(TAG, "CallMessageReceiver TYPE_CHANGE_IMG instance is null" );
                        break;
                    }

                    Log.i(TAG, "CallMessageReceiver img: " + noticeInfo.getImgUrlStr());
                    ImageLoadHelper.loadImage(getObj(),getObj().img_load,noticeInfo.getImgUrlStr());
                    getObj().imageUrl = noticeInfo.getImgUrlStr();

                    break;
            }
        }
    }
}
