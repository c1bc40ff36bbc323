/*
 * Gives an app one place to run video intercom calls and the server requests around them. Call and
 * media control goes to VisualIntercomProxy, mostly through its static methods. Request methods
 * check their inputs and then go to a TalkBackApiConnection, and the settings setters write
 * through SettingsUtils. The connection, the callback and the current instance are static fields,
 * so the last Context constructor to run sets them for every caller. A Context constructor must
 * run before the static request methods, which otherwise report RESULT_CODE_INIT_FAILED through
 * their callback.
 */
package com.talleno.call;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import com.talleno.call.talkbackInterface.VisualIntercomCallBack;
import com.talleno.oeastn.SettingsUtils;
import com.talleno.oeastn.TalkBackApiConnection;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.bean.UserCallConfigInfo;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.talk.visualintercom.VisualIntercomProxy;

import java.util.List;

public class CallProxy {
	/**
	 * Set by each Context constructor to the instance being built, so getCallProxy returns the
	 * most recently constructed one, or null if only the no-arg constructor has run.
	 */
	private static CallProxy mCallProxy;
	/**
	 * Stays null when the no-arg constructor is used; initVisualIntercom and
	 * getTalkBackAppPermission are the only methods that read it.
	 */
	private VisualIntercomProxy mVisualIntercomProxy = null;
	/**
	 * Static, so one connection serves all instances and the static request methods; each Context
	 * constructor replaces it with a new one, and its null value is what the request methods treat
	 * as not initialised.
	 */
	private static TalkBackApiConnection mTalkBackApiConnection = null;
	private static final String TAG = CallProxy.class.getSimpleName();
	/**
	 * Static and overwritten by each Context constructor, so only the last constructed instance's
	 * callback is returned by getVisualIntercomCallBack.
	 */
	private static VisualIntercomCallBack visualIntercomCallBack;
	public static String gRingImg = "";

	/**
	 * Leaves all fields untouched, so earlier static state stays in effect and this instance's
	 * mVisualIntercomProxy stays null.
	 */
	public CallProxy() {
	}

	/**
	 * Uses VisualIntercomProxy.getInstance with only a Context, so no host or app key is passed
	 * here.
	 */
	public CallProxy(Context context, VisualIntercomCallBack callBack) {
		mTalkBackApiConnection = new TalkBackApiConnection(context);
		mVisualIntercomProxy = VisualIntercomProxy.getInstance(context);
		mCallProxy = this;
		visualIntercomCallBack = callBack;
	}
	/**
	 * Hands the host and app key to VisualIntercomProxy.getInstance and stores nothing in
	 * SettingsUtils, unlike the six-argument constructor.
	 */
	public CallProxy(Context context,String defaultHost,String appKey,VisualIntercomCallBack callBack){
		mVisualIntercomProxy = VisualIntercomProxy.getInstance(context,defaultHost,appKey);
		mTalkBackApiConnection = new TalkBackApiConnection(context);
		mCallProxy = this;
		visualIntercomCallBack = callBack;
	}
	/**
	 * Takes two host and key pairs: defaultHost, appKey and appSecuryKey are written to
	 * preferences, while callHost and callAppKey go only to VisualIntercomProxy.getInstance.
	 */
	public CallProxy(Context context, String defaultHost, String appKey,
					 String appSecuryKey,String callHost,String callAppKey,
					 VisualIntercomCallBack callBack){
		// Runs before the TalkBackApiConnection is created, so the stored host and keys are
		// already in the preferences when that constructor reads the Context.
		setDevEnvConfig(context, defaultHost, appKey, appSecuryKey);
		mVisualIntercomProxy = VisualIntercomProxy.getInstance(context,callHost,callAppKey);
		mTalkBackApiConnection = new TalkBackApiConnection(context);
		mCallProxy = this;
		visualIntercomCallBack = callBack;
	}

	/**
	 * May return null until a Context constructor has run.
	 */
	public static CallProxy getCallProxy() {
		return mCallProxy;
	}

	public VisualIntercomProxy getVisualIntercomProxy() {
		return mVisualIntercomProxy;
	}

	public static VisualIntercomCallBack getVisualIntercomCallBack(){
		return visualIntercomCallBack;
	}

	public static int getCallNb() {
		return VisualIntercomProxy.getCallNb();
	}

	/**
	 * Volatile so a write from one thread is seen by reads on another; nothing in this class reads
	 * or writes it.
	 */
	public static volatile boolean mIsCalling = false;//是否开启呼叫

	public int setIncallActivityInfo(Context context, String calledAccount,String calledDevType) {
		return VisualIntercomProxy.setIncallActivityInfo(context, calledAccount, calledDevType);
	}

	public void getCallUnitName(Context context, String iUnitName,
			TalkBackRequestCallback callBack) {
		VisualIntercomProxy.getCallUnitName(context, iUnitName, callBack);
	}

	public void getCallDoorName(Context context, String callDoorName,
			TalkBackRequestCallback callBack) {
		VisualIntercomProxy.getCallDoorName(context, callDoorName, callBack);
	}

	public void setTalkBackSurfaceEnable(boolean enable) {
		VisualIntercomProxy.setTalkBackSurfaceEnable(enable);
	}

	/**
	 * Goes through the instance field, so it needs an instance built with a Context constructor.
	 */
	public int initVisualIntercom(Context context) {
		return mVisualIntercomProxy.initVisualIntercom(context);
	}

	public void initVisualIntercom(Context context, Activity activity) {
		mVisualIntercomProxy.initVisualIntercom(context, activity);
	}

	public void VisalIntercomOpenDoor() {
		VisualIntercomProxy.VisalIntercomOpenDoor();
	}

	public boolean VisalIntercomAnswer(int sessionId, String context,
			String userId) {
		return VisualIntercomProxy.VisalIntercomAnswer(sessionId, context,
				userId);
	}

	public void VisalIntercomHangup() {
		VisualIntercomProxy.VisalIntercomHangup();
	}

	public void setTalkBackSurfaceRelease() {
		VisualIntercomProxy.setTalkBackSurfaceRelease();
	}

	public void initTalkBackSurface(SurfaceView localSurfaceView,
			SurfaceView remoteSurfaceView) {
		VisualIntercomProxy.initTalkBackSurface(localSurfaceView,
				remoteSurfaceView);
	}

	/**
	 * Returns null for an instance made with the no-arg constructor; otherwise returns the static
	 * list from VisualIntercomProxy, whatever instance it came from.
	 */
	public String[] getTalkBackAppPermission() {
		if (mVisualIntercomProxy == null) {
			return null;
		}
		return VisualIntercomProxy.getTalkBackAppPermission();
	}

	/**
	 * Only the context is passed on; case_on does not affect the call.
	 */
	public void stopTalkBack(Context context, boolean case_on) {
		VisualIntercomProxy.stopTalkBack(context);
	}

	public boolean getVisalIntercomSpeakerEnable() {
		return VisualIntercomProxy.getVisalIntercomSpeakerEnable();
	}

	public void setVisalIntercomSpeakerEnable(boolean value) {
		VisualIntercomProxy.setVisalIntercomSpeakerEnable(value);
	}

	public boolean getVideoEnable() {
		return VisualIntercomProxy.getVideoEnable();
	}

	public void setVideoEnable(boolean value) {
		VisualIntercomProxy.setVideoEnable(value);
	}

	public void setVisalIntercomMicEnable(boolean value) {
		VisualIntercomProxy.setVisalIntercomMicEnable(value);
	}

	public void refreshIPSettings(Context context, String sip,
			TalkBackRequestCallback callBack) {
		VisualIntercomProxy.refreshIPSettings(context, sip, callBack);
	}

	/**
	 * Writes each value straight to preferences with no empty-string check, so an empty host or
	 * key is stored as given.
	 */
	public void setDevEnvConfig(Context context, String defaultHost, String appKey, String appSecuryKey) {
		SettingsUtils.setPrefDefaultHostTalkback(context, defaultHost);
		SettingsUtils.setPrefAppKey(context, appKey);
		SettingsUtils.setPrefAppSecuryKey(context, appSecuryKey);
	}

	public void setNoticeContent(Context context, String content) {
		SettingsUtils.setPrefNoticeContent(context, content);
	}

	public void setNoticeTitle(Context context, String title) {
		SettingsUtils.setPrefNoticeTitle(context, title);
	}

	/*---呼叫前配置---*/
	public static void getUserCallConfigInfos(String xid,int uid, String roomno,
											  TalkBackRequestCallback<List<UserCallConfigInfo>> callBack){
		// Checks run in a fixed order and stop at the first failure, so the callback gets exactly
		// one result either way; for example xid "" with uid -1 reports RESULT_CODE_XID_NULL, not
		// the uid code. The callback is invoked directly on failure, so it must be non-null.
		if (mTalkBackApiConnection == null){
			Log.e(TAG,"getUserCallConfigInfos CallProxy is not init.");
			callBack.onResult(new Result<List<UserCallConfigInfo>>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED,"getUserCallConfigInfos CallProxy is not init", null));
			return ;
		}
		if (TextUtils.isEmpty(xid) ){
			Log.e(TAG,"getUserCallConfigInfo xid is null.");
			callBack.onResult(new Result<List<UserCallConfigInfo>>(TalkBackRequestCallback.RESULT_CODE_XID_NULL,"getUserCallConfigInfos xid is null", null));
			return ;
		}
		// Only negative values are rejected, so uid 0 passes and is sent on.
		if (uid < 0) {
			Log.e(TAG,"getUserCallConfigInfo unitId is null.");
			callBack.onResult(new Result<List<UserCallConfigInfo>>(TalkBackRequestCallback.RESULT_CODE_UNITID_NULL,"getUserCallConfigInfos uid is null", null));
			return ;
		}
		if (TextUtils.isEmpty(roomno) ){
			Log.e(TAG,"getUserCallConfigInfo roomCode is null.");
			callBack.onResult(new Result<List<UserCallConfigInfo>>(TalkBackRequestCallback.RESULT_CODE_FAILED,"getUserCallConfigInfos roomCode is null", null));
			return ;
		}
		// Reached only when the connection exists, xid and roomno are non-empty and uid is at
		// least 0; the reply then comes from the connection through the same callback.
		mTalkBackApiConnection.getUserCallConfigInfos(xid,uid,roomno,callBack);
	}
	/*---设置呼叫信息---*/
	public static void setNewCallCfg(String xid,int uid, String roomno, String callSetList,String userType, int callTimes,
									 TalkBackRequestCallback<String> callBack){
		// Uses the same ordered checks as getUserCallConfigInfos and adds callSetList and
		// callTimes; userType is not checked and is passed on even if null or empty.
		if (mTalkBackApiConnection == null){
			Log.e(TAG,"setNewCallCfg CallProxy is not init.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED,"setNewCallCfg CallProxy is not init", null));
			return ;
		}
		if (TextUtils.isEmpty(xid) ){
			Log.e(TAG,"setNewCallCfg xid is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_XID_NULL,"setNewCallCfg xid is null", null));
			return ;
		}
		if (uid < 0) {
			Log.e(TAG,"setNewCallCfg unitId is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_UNITID_NULL,"setNewCallCfg uid is null", null));
			return ;
		}
		if (TextUtils.isEmpty(roomno) ){
			Log.e(TAG,"setNewCallCfg roomCode is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED,"setNewCallCfg roomCode is null", null));
			return ;
		}
		if(TextUtils.isEmpty(callSetList)) {
			Log.e(TAG,"setNewCallCfg callSetList is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED,"setNewCallCfg callSetList is null", null));
			return ;
		}
		// Only negative values fail, so callTimes 0 is accepted.
		if (callTimes < 0) {
			Log.e(TAG,"setNewCallCfg userType is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED,"setNewCallCfg userType is null", null));
			return ;
		}
		// Reached only after all six checks pass; userType goes through unchanged.
		mTalkBackApiConnection.setNewCallCfg(xid,uid,roomno,callSetList,userType,callTimes,callBack);
	}

	public static void setNewPhoneCallCfg(String xid,int uid, String roomno, String callSetList,String userType, int callTimes,
										  String phoneNumber, String smsVerifyCode,
										  TalkBackRequestCallback<String> callBack){
		// Runs the same checks as setNewCallCfg; phoneNumber and smsVerifyCode are not checked
		// here and go to the connection as given.
		if (mTalkBackApiConnection == null){
			Log.e(TAG,"setNewPhoneCallCfg CallProxy is not init.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED,"setNewPhoneCallCfg CallProxy is not init", null));
			return ;
		}
		if (TextUtils.isEmpty(xid) ){
			Log.e(TAG,"setNewPhoneCallCfg xid is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_XID_NULL,"setNewPhoneCallCfg xid is null", null));
			return ;
		}
		if (uid < 0) {
			Log.e(TAG,"setNewPhoneCallCfg unitId is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_UNITID_NULL,"setNewPhoneCallCfg uid is null", null));
			return ;
		}
		if (TextUtils.isEmpty(roomno) ){
			Log.e(TAG,"setNewPhoneCallCfg roomCode is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED,"setNewPhoneCallCfg roomCode is null", null));
			return ;
		}
		if(TextUtils.isEmpty(callSetList)) {
			Log.e(TAG,"setNewPhoneCallCfg callSetList is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED,"setNewPhoneCallCfg callSetList is null", null));
			return ;
		}
		if (callTimes < 0) {
			Log.e(TAG,"setNewPhoneCallCfg userType is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED,"setNewPhoneCallCfg userType is null", null));
			return ;
		}
		mTalkBackApiConnection.setNewPhoneCallCfg(xid,uid,roomno,callSetList,userType,callTimes,phoneNumber,smsVerifyCode,callBack);
	}
	/**
	 * The raw callback type lets any callback be passed, and failures are still reported as
	 * Result<String> with a null payload.
	 */
	public static void sendVerifyCode(String phone,TalkBackRequestCallback callBack){
		if (mTalkBackApiConnection == null){
			Log.e(TAG,"sendVerifyCode CallProxy is not init.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED,"sendVerifyCode CallProxy is not init", null));
			return;
		}
		// TextUtils.isEmpty treats null and "" alike, so both produce RESULT_CODE_FAILED.
		if (TextUtils.isEmpty(phone) ){
			Log.e(TAG,"sendVerifyCode phone is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED,"sendVerifyCode phone is null", null));
			return ;
		}
		mTalkBackApiConnection.sendVerifyCode(phone,callBack);
	}

	/**
	 * Checks run in the order usertoken, appType, phoneNumber, and the first failure ends the
	 * call; an empty token and a negative appType together report RESULT_CODE_FAILED.
	 */
	public static void userPushTokenBind(String usertoken,String phoneNumber,int appType,TalkBackRequestCallback<String> callBack){
		if (mTalkBackApiConnection == null){
			Log.e(TAG,"userPushTokenBind CallProxy is not init.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED,"userPushTokenBind CallProxy is not init", null));
			return ;
		}
		if (TextUtils.isEmpty(usertoken) ){
			Log.e(TAG,"userPushTokenBind userToken is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED,"userPushTokenBind xid is null", null));
			return ;
		}
		// A negative appType is reported as RESULT_CODE_UNITID_NULL, the same code
		// getUserCallConfigInfos uses for a negative uid, so a caller cannot tell these cases
		// apart by code alone.
		if (appType < 0) {
			Log.e(TAG,"userPushTokenBind unitId is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_UNITID_NULL,"userPushTokenBind uid is null", null));
			return ;
		}
		if (TextUtils.isEmpty(phoneNumber) ){
			Log.e(TAG,"userPushTokenBind phoneNum is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED,"userPushTokenBind phoneNum is null", null));
			return ;
		}
		mTalkBackApiConnection.userPushTokenBind(usertoken,phoneNumber,appType,callBack);
	}

	/**
	 * Mirrors userPushTokenBind check for check, including the order and codes, and differs only
	 * in the connection method called at the end.
	 */
	public static void userPushTokenDelete(String usertoken,String phoneNumber,int appType,TalkBackRequestCallback<String> callBack){
		if (mTalkBackApiConnection == null){
			Log.e(TAG,"userPushTokenDelete CallProxy is not init.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED,"userPushTokenDelete CallProxy is not init", null));
			return ;
		}
		if (TextUtils.isEmpty(usertoken) ){
			Log.e(TAG,"userPushTokenDelete userToken is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED,"userPushTokenDelete xid is null", null));
			return ;
		}
		if (appType < 0) {
			Log.e(TAG,"userPushTokenDelete unitId is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_UNITID_NULL,"userPushTokenDelete uid is null", null));
			return ;
		}
		if (TextUtils.isEmpty(phoneNumber) ){
			Log.e(TAG,"userPushTokenDelete phoneNum is null.");
			callBack.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED,"userPushTokenDelete phoneNum is null", null));
			return ;
		}
		mTalkBackApiConnection.userPushTokenDelete(usertoken,phoneNumber,appType,callBack);
	}
	/*---服务器通信接口---*/
	public void noticeServiceReceiveCall(String cmd,String callerId,TalkBackRequestCallback callBack){
		if (mTalkBackApiConnection == null){
			Log.e(TAG,"noticeServiceReceiveCall CallProxy is not init.");
			callBack.onResult(new Result(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED,"noticeServiceReceiveCall CallProxy is not init", null));
			return ;
		}
		if (TextUtils.isEmpty(cmd) ){
			Log.e(TAG,"noticeServiceReceiveCall callId is null.");
			callBack.onResult(new Result(TalkBackRequestCallback.RESULT_CODE_FAILED,"noticeServiceReceiveCall callId is null", null));
			return ;
		}
		if (TextUtils.isEmpty(callerId) ){
			Log.e(TAG,"noticeServiceReceiveCall callAccount is null.");
			callBack.onResult(new Result(TalkBackRequestCallback.RESULT_CODE_FAILED,"noticeServiceReceiveCall callAccount is null", null));
			return ;
		}
		// Passes cmd and callerId unchanged to callReceive; only emptiness was checked, not
		// format.
		mTalkBackApiConnection.callReceive(cmd,callerId, callBack);
	}

	/**
	 * Follows the same checks as noticeServiceReceiveCall, in the same order, and ends in
	 * callOpenDoor.
	 */
	public void noticeServiceOpendoor(String cmd,String callerId,TalkBackRequestCallback callBack){
		if (mTalkBackApiConnection == null){
			Log.e(TAG,"noticeServiceOpendoor CallProxy is not init.");
			callBack.onResult(new Result(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED,"noticeServiceOpendoor CallProxy is not init", null));
			return ;
		}
		if (TextUtils.isEmpty(cmd) ){
			Log.e(TAG,"noticeServiceOpendoor callId is null.");
			callBack.onResult(new Result(TalkBackRequestCallback.RESULT_CODE_FAILED,"noticeServiceOpendoor callId is null", null));
			return ;
		}
		if (TextUtils.isEmpty(callerId) ){
			Log.e(TAG,"noticeServiceOpendoor callAccount is null.");
			callBack.onResult(new Result(TalkBackRequestCallback.RESULT_CODE_FAILED,"noticeServiceOpendoor callAccount is null", null));
			return ;
		}
		mTalkBackApiConnection.callOpenDoor(cmd,callerId, callBack);
	}

	/**
	 * Follows the same checks as noticeServiceReceiveCall, in the same order, and ends in
	 * callShutDown; it does not hang up locally, which VisalIntercomHangup does.
	 */
	public void noticeServiceHangupCall(String cmd,String callerId,TalkBackRequestCallback callBack){
		if (mTalkBackApiConnection == null){
			Log.e(TAG,"noticeServiceHangupCall CallProxy is not init.");
			callBack.onResult(new Result(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED,"noticeServiceHangupCall CallProxy is not init", null));
			return ;
		}
		if (TextUtils.isEmpty(cmd) ){
			Log.e(TAG,"noticeServiceHangupCall callId is null.");
			callBack.onResult(new Result(TalkBackRequestCallback.RESULT_CODE_FAILED,"noticeServiceHangupCall callId is null", null));
			return ;
		}
		if (TextUtils.isEmpty(callerId) ){
			Log.e(TAG,"noticeServiceHangupCall callAccount is null.");
			callBack.onResult(new Result(TalkBackRequestCallback.RESULT_CODE_FAILED,"noticeServiceHangupCall callAccount is null", null));
			return ;
		}
		mTalkBackApiConnection.callShutDown(cmd,callerId, callBack);
	}
}
