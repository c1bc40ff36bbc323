/*
 * Static entry point for the visual intercom. It stores the current account and unit code, checks
 * the context and permissions, starts the talkback service through TalkBackApi, and forwards call,
 * audio, video and door actions to TalkBackApi, SettingsUtils, LinphoneManager and Version.
 * startTalkBack reads whatever the static account and unit code fields last held, so they are null
 * unless the three-argument getInstance ran earlier. The volatile mIsInitingVisalFalg makes later
 * start attempts return 6 once one has begun. The init methods report their outcome as small
 * integer codes instead of throwing.
 */
package com.talleno.talk.visualintercom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import com.talleno.oeastn.SettingsUtils;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.talk.LinphoneService;
import com.talleno.talk.talkapi.TalkBackApi;

import org.linphone.LinphoneManager;
import org.linphone.mediastream.Version;

public class VisualIntercomProxy {
    private static VisualIntercomProxy sviProxyInstance = null;
    /**
     * startTalkBack sets this to true just before it starts the service. While it is true,
     * startTalkBack returns 6 after its wait loop and starts nothing.
     */
    public static volatile boolean mIsInitingVisalFalg = false;
    /**
     * Account and unit code from the last three-argument getInstance call. They are static, so
     * every proxy shares them, and initVisualIntercom and startTalkBack read them.
     */
    private static String curAccount;
    private static String curUnitCode;
    private static final String TAG = "VisualIntercomProxy";
    /**
     * The constructor only calls TalkBackApi.getInstance with the application context that
     * getInstance passes in.
     */
    private VisualIntercomProxy(Context context) {
       TalkBackApi.getInstance(context);
    }

    //set business host, face recognize host and app keys
    public static void setDevEnvConfig(Context activity, String businessHost,String faceHost, String appKey, String securyKey) {
        // The four values are written to SettingsUtils preferences in the order given. The secure
        // key is masked in the log, while the app key is logged in full.
        Log.i(TAG,"setDevEnvConfig businessHost:"+businessHost+" faceHost:"+faceHost+" appKey:"+appKey+" securyKey:***");
        SettingsUtils.setPrefDefaultHostTalkback(activity,businessHost);
        SettingsUtils.setPrefFaceRecognizeHost(activity,faceHost);
        SettingsUtils.setPrefAppKey(activity,appKey);
        SettingsUtils.setPrefAppSecuryKey(activity,securyKey);
    }
    //init visial intercom
    public static VisualIntercomProxy getInstance(Context context) {
        // Every call builds a fresh proxy and drops the previous reference. The application
        // context is passed on instead of the caller's context.
        if(sviProxyInstance!=null){
            sviProxyInstance = null;
        }
        sviProxyInstance = new VisualIntercomProxy(context.getApplicationContext());
        return sviProxyInstance;
    }
    public static VisualIntercomProxy getInstance(Context context,String account,String unitCode) {
        Log.i(TAG,"VisualIntercomProxy account:"+account+" unitCode:"+unitCode);
        if(sviProxyInstance!=null){
            sviProxyInstance = null;
        }
        // The account and unit code are stored before construction and kept for later
        // startTalkBack calls. The one-argument getInstance leaves them as they were.
        VisualIntercomProxy.curAccount = account;
        VisualIntercomProxy.curUnitCode = unitCode;
        sviProxyInstance = new VisualIntercomProxy(context.getApplicationContext());
        return sviProxyInstance;
    }
    /**
     * 可视对讲初始化
     */
    public int initVisualIntercom(Context activity,Activity context){
        if(activity == null){
            return 2;//系统异常
        }
        // getPermissions is called on the Activity before the check. The required list is then
        // tested against the first argument, and if any permission is still missing the method
        // returns 4 and nothing starts.
        SettingsUtils.getPermissions(context);
        String[] permissionsStrings = SettingsUtils.getTalkBackAppPermission();
        if(!SettingsUtils.hasPermission(activity,permissionsStrings)){
            return 4;//权限缺失
        }

        // When the call flag is set or the service is already ready, no new service is started.
        // Instead ensureAccount is called with the stored account passed twice, the Linphone host
        // from SettingsUtils and 0.
        if(LinphoneManager.mIsCallFalg || LinphoneService.isReady()){
            TalkBackApi talkBackApi = TalkBackApi.getInstance(activity);
            String account = curAccount;
            talkBackApi.ensureAccount(account,account,SettingsUtils.getLinPhoneHost(activity),0);

            return 1;//可视对讲服务已运行,上一次可视对讲还在进行中
        }
        //开始可视对讲
        return startTalkBack(activity);
    }
    /**
     * 初始化可视对讲
     */
    public int initVisualIntercom(Context activity){
        if(activity == null){
            return 2;//系统异常
        }
        // Unlike the two-argument version, this one neither calls getPermissions nor calls
        // ensureAccount when the service already runs.
        String[] permissionsStrings = SettingsUtils.getTalkBackAppPermission();
        if(!SettingsUtils.hasPermission(activity,permissionsStrings)){
            return 4;//权限缺失
        }
        if(LinphoneManager.mIsCallFalg || LinphoneService.isReady()){
            return 1;//可视对讲服务已运行
        }
        //开始可视对讲
        return startTalkBack(activity);
    }
    //init talbaback server
    public static int startTalkBack(Context activity) {
        return startTalkBack(activity,0);
    }
    //init talbaback server
    public static int startTalkBack(Context activity,int type) {
        Log.i(TAG,"startTalkBack type:"+type);
        // Waits for TalkBackApi.canStartService in 50 ms steps. waitCount rises only after a sleep
        // that completes, and the loop breaks once it exceeds 45, which caps the wait near 46 × 50
        // ms = 2.3 s. Startup goes on after the cap even if canStartService is still false.
        int waitCount = 0;
        while (!TalkBackApi.canStartService){
            try {
                Thread.sleep(50);
                waitCount++;
            }catch (Exception e){
                e.printStackTrace();
            }
            if(waitCount>45){
                break;
            }
            if(TalkBackApi.canStartService){
               break;
            }
        }
        Log.i(TAG,"startTalkBack mIsInitingVisalFalg:"+mIsInitingVisalFalg);
        // The flag is checked only after the wait, so a second caller also waits up to the cap
        // before it gets 6.
        if(mIsInitingVisalFalg) {
            return 6;//正在初始化可视对讲过程中
        }
        mIsInitingVisalFalg = true;
        Log.i(TAG,"VisualIntercomProxy curAccount:"+curAccount+" curUnitCode:"+curUnitCode);
        // Account and unit code are set on the singleton before startTalkBackService is called.
        TalkBackApi talkBackApi = TalkBackApi.getInstance(activity).setPhoneNumber(curAccount);
        // type comes straight from the caller, and the one-argument overload passes 0. The account
        // and unit code may be null, as described for the static fields.
        talkBackApi.setUnitId(curUnitCode).startTalkBackService(type);
        // Always 1 at this point, whatever startTalkBackService does.
        return 1;
    }
    //get callnb
    public static int getCallNb() {
        return TalkBackApi.getCallsCount();
    }

    //refresh ip list
    public static void refreshIPSettings(Context activity,String ip,TalkBackRequestCallback callback) {
        // A null context returns at once and the callback is never invoked. Otherwise the ip and
        // the callback go to TalkBackApi.refreshIpSettings unchanged.
        if(activity == null){
            return;
        }
        TalkBackApi talkBackApi = TalkBackApi.getInstance(activity);
        talkBackApi.refreshIpSettings(ip, callback);
    }
    public static int setIncallActivityInfo(Context context,String classnamestring,String activityname){
        return TalkBackApi.setIncallActivity(context,classnamestring,activityname);
    }
    public static boolean isArmv8() {
        return Version.isArm64();
    }
    public static void setTalkBackIsLogout(Context activity,String userID,int isCalled,String vistorid,TalkBackRequestCallback<String> callback) {
        TalkBackApi talkBackApi = TalkBackApi.getInstance(activity);
        talkBackApi.setTalkBackLogout(userID,isCalled,vistorid,callback);
    }
    public static void setUserFirstCall(Context activity, String vistorId, String userId, String vistorRoomPath,int alarmType,String alarmTime, TalkBackRequestCallback<Boolean> callback) {
        // setUserFirstCall, addVisitor and releaseRes take a Context they never use and call
        // static TalkBackApi methods directly.
        TalkBackApi.setUserFirstCall(vistorId, userId, vistorRoomPath, alarmType, alarmTime, callback);
    }

    //add visitor
    public static void addVisitor(Context activity, String unitId, String callNo, String userId, long voiceType, long picType, String visitorPhraseId, TalkBackRequestCallback callback) {
        TalkBackApi.addVisitor(unitId, callNo, userId, voiceType, picType, visitorPhraseId, callback);
    }
    //clear add visitor result
    public static void releaseRes(Context activity) {
        TalkBackApi.clearAddVisitorResult();
    }
    //get door name
    public static void getCallDoorName(Context context, String callId, TalkBackRequestCallback<String> callback) {
        // Door-name and unit-name lookups go through the TalkBackApi instance obtained for the
        // given context and report through the callback.
        TalkBackApi talkBackApi = TalkBackApi.getInstance(context);
        talkBackApi.getCallDoorName(callId,callback);
    }
    //get Unitname
    public static void getCallUnitName(Context context,String room,TalkBackRequestCallback<String> callback){
        TalkBackApi talkBackApi = TalkBackApi.getInstance(context);
        talkBackApi.getCallUnitName(room,callback);
    }
    //set videosurface enable
    public static void setTalkBackSurfaceEnable(Boolean isShow) {
        // isShow is a boxed Boolean and is passed to setVideoActive as it is.
        TalkBackApi.setVideoActive(isShow);
    }
    //videosurface release
    public static void setTalkBackSurfaceRelease() {

        TalkBackApi.releaseVideo();
    }
    //init videosurface
    public static void initTalkBackSurface(SurfaceView videoSurface, SurfaceView previewSurface) {
        // Both surfaces are handed to TalkBackApi in one call; setTalkBackSurfaceRelease undoes
        // this through releaseVideo.
        TalkBackApi.setVideoSurfaces(videoSurface, previewSurface);
    }
    //open door
    public static void VisalIntercomOpenDoor() {
        TalkBackApi.sendDtmfHash();
    }
    // set camera vieo mode
    public static boolean setVideoEnable(boolean video) {
        return TalkBackApi.setVideoEnabled(video);
    }
    /**
     * Goes through updateVideoEnabled, while setVideoEnable goes through setVideoEnabled.
     */
    public static boolean setViedoCall(boolean video){
        // Like setVideoEnable, it returns TalkBackApi's boolean result unchanged.
        return TalkBackApi.updateVideoEnabled(video);
    }
    //speaker on/off
    public static boolean setVisalIntercomSpeakerEnable(boolean enabled) {
        return TalkBackApi.setSpeakerEnable(enabled);
    }
    public static boolean getVideoEnable() {
        return TalkBackApi.isVideoCall();
    }
    public static String getDoorUnitCode() {
        return TalkBackApi.getDoorUnitCode();
    }
    //VisalIntercomAnswer
    public static boolean VisalIntercomAnswer(int answer, String doorName, String callNo) {
        // TalkBackApi.performCallAction interprets the values of answer, doorName and callNo, and
        // its boolean result is returned as it is.
        return TalkBackApi.performCallAction(answer,doorName,callNo);
    }
    public static void VisalIntercomHangup() {
        // Forwards to hangUpAllCalls without choosing a particular call.
        TalkBackApi.hangUpAllCalls();
    }
    //set sound mode silent/unsilent
    public static boolean setVisalIntercomMicEnable(boolean enabled) {
        return TalkBackApi.setMicEnable(enabled);
    }
    public static boolean getVisalIntercomSpeakerEnable() {
        return TalkBackApi.isSpeakerEnabled();
    }
    public static boolean getVisalIntercomMicEnable() {
        return TalkBackApi.isMicEnabled();
    }
    public static boolean stopTalkBack(Context context) {
        // Stops the service through the TalkBackApi instance for the given context and returns its
        // result.
        return TalkBackApi.getInstance(context).stopTalkBackService();
    }
    public static String[] getTalkBackAppPermission(){
        return SettingsUtils.getTalkBackAppPermission();
    }
    public static boolean getStreamsRunningFlag(){
        // Reads the streams-running flag straight from LinphoneManager rather than through
        // TalkBackApi.
        return LinphoneManager.getStreamsRunningFlag();
    }
}
