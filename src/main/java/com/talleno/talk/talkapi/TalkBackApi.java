/*
 * Wraps a Linphone SIP core in one shared object so an app can store a phone number and area
 * settings, start and stop the talkback service, register a SIP account, and place and control
 * intercom calls. Starting runs InitTask on a new thread. onServiceReady then sets up codecs, adds
 * a core listener and registers the account built from the stored settings. Stopping deletes the
 * accounts, stops the service intent and hands off to a CallTask thread; handleLogout later acts
 * on a logout result code. Static fields hold the video surfaces, the video window, the backend
 * connection and the start flag for all callers, so getInstance must run first to set appContext
 * and that connection.
 */
package com.talleno.talk.talkapi;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import com.talleno.oeastn.SettingsUtils;
import com.talleno.oeastn.TalkBackApiConnection;
import com.talleno.oeastn.bean.CheckVisitorSameNameRequest;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.bean.SubmitVisitorRegistrationRequest;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.talk.LinphoneService;
import com.talleno.talk.R;
import com.talleno.talk.utils.CommonUtils;
import com.talleno.talk.visualintercom.VisualIntercomProxy;

import org.linphone.LinphoneManager;
import org.linphone.LinphonePreferences;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreListenerBase;
import org.linphone.core.PayloadType;
import org.linphone.mediastream.Version;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;

/**
 * Built only through getInstance, so the whole process shares one instance; most call-control
 * helpers are static and go straight to LinphoneManager instead of using instance state.
 */
public class TalkBackApi {
    /**
     * Cached preferences, set in onServiceReady and lazily in ensureAccount and
     * saveCallPhoneAccount; enableVideoCodecs and saveAccount read it without a null check, so
     * onServiceReady must have run before them.
     */
    private LinphonePreferences preferences;
    private static final String TAG = "TalkBackApi";

    public static final int START_TYPE_DEFAULT = 0;
    private static boolean isNotCache = true;

    /**
     * Once this is set, later getInstance calls ignore their context argument and return the first
     * instance.
     */
    private static TalkBackApi instance = null;//单例
    /**
     * Context from the first getInstance call; every settings read or write and every service
     * intent goes through it.
     */
    public static Context appContext;

    private static final String ACTION_TALKBACK_SERVICE = "com.talleno.talkback.action.TALKBACKSERVICE";
    /**
     * Cleared when the service is stopped and on logout result 2; startTalkBackService reads it
     * together with LinphoneService.isReady to decide whether to skip a new start.
     */
    boolean talkBackRunning = false;//Talkback  service是否 正在运行
    /**
     * Kept static so setVideoActive can pause or resume the view and releaseVideo can drop it
     * without needing an instance.
     */
    static SurfaceView videoSurface;
    static SurfaceView previewSurface;
    // 创建了的linphone账号锁 ，如果linphone第一个账号信息没变化就不需要改变账号信息
    static Object accountLock = new Object();
    /**
     * A fresh listener is created in each onServiceReady call and added to the core there.
     */
    private LinphoneCoreListenerBase coreListener;
    /**
     * Replaced on every foreground restart; startForegroundTalkService interrupts the previous
     * thread before starting a new one.
     */
    ServiceWaiter serviceThread;
    /**
     * Static and created by the constructor; request methods check it for null and then report
     * RESULT_CODE_INIT_FAILED through the callback instead of sending.
     */
    private static TalkBackApiConnection talkApiConnection = null;
    /**
     * Serializes the restart branch of handleLogout, so two logout results cannot re-create the
     * account or restart the service at the same time.
     */
    private Object callLock = new Object();
    /**
     * Built by setVideoSurfaces; setVideoActive also locks on it while attaching or detaching it
     * from the core.
     */
    private static AndroidVideoWindowImpl videoWindow;
    /**
     * Bound to the main looper, so messages posted here are handled on the UI thread; it is given
     * this instance when it is created.
     */
    Handler mainHandler = new MessageHandler(this,Looper.getMainLooper());

    private TalkBackApi(Context context) {
        // Stored statically because the static helpers and service intents also need a context.
        TalkBackApi.appContext = context;
        talkApiConnection = TalkBackApiConnection.getTalkBackApiConnection(context);
        Log.i(TAG, "mIsNotCache:" + isNotCache);
    }

    /**
     * 获取Talkback服务实例
     *
     * @param context talkback Object
     * @return TalkBackApi
     */
    public static TalkBackApi getInstance(Context context) {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer test from each building an
        // instance.
        if (instance == null) {
            synchronized (TalkBackApi.class) {
                if (instance == null) {
                    instance = new TalkBackApi(context);
                }
            }
        }
        return instance;
    }

    /**
     * 设置TalkBack账号信息
     *
     * @param phoneNum
     * @return
     */
    public TalkBackApi setPhoneNumber(String phoneNum) {
        Log.i(TAG, "setPhoneNum()...." + phoneNum);
        // Persisted rather than kept in memory; startTalkBackService and restartTalkBackService
        // read it back and refuse to act when it is empty.
        SettingsUtils.setPhoneNumber(appContext, phoneNum);
        return this;
    }

    /**
     * 设置小区Id
     *
     * @param xid
     * @return
     */
    public TalkBackApi setXid(String xid) {
        Log.i(TAG, "" + xid);
        SettingsUtils.setXid(appContext, xid);
        return this;
    }

    /**
     * 设置单元Id
     *
     * @param unitId
     * @return
     */
    public TalkBackApi setUnitId(String unitId) {
        SettingsUtils.setUnitId(appContext, unitId);
        return this;
    }

    /**
     * 启动server
     *
     * @return
     */
    public boolean startTalkBackService(int type) {
        // An empty stored number is the only case that returns false; in every other case the
        // method returns true.
        String phoneNum = SettingsUtils.getPhoneNumber(appContext);
        Log.i(TAG, "startTalkBackService()...." + phoneNum);
        if (!TextUtils.isEmpty(phoneNum)) {
            Log.i(TAG, "startTalkBackService()...mTalkBackApiIsRunningFlag:" + talkBackRunning + " type:" + type);
            // The inner condition reduces to type == START_TYPE_DEFAULT because the outer one
            // already needs talkBackRunning. For example, ready, running and type 0 returns true
            // without starting a thread; ready, running and type 1 falls through and runs InitTask
            // again.
            if (LinphoneService.isReady() && talkBackRunning) {
                if (!talkBackRunning || type == START_TYPE_DEFAULT) {
                    Log.e(TAG, "startTalkBackService()...mTalkBackApiIsRunningFlag is trur or type is 0");
                    return true;
                }
            }
            // Initialization runs off the calling thread, so a true result only means a start was
            // launched, not that the account is registered.
            new Thread(new InitTask(this,type)).start();
        } else {
            Log.i(TAG, "no phonenum....");
            // Clears the proxy's initializing flag on this failure path, as onServiceReady does on
            // success, so the flag does not stay set when no start happens.
            VisualIntercomProxy.mIsInitingVisalFalg = false;
            return false;
        }
        return true;
    }

    /**
     * Package-private and final; returns without any setup when the Linphone manager is already
     * destroyed.
     */
    final void onServiceReady() {
        Log.i(TAG, "onServiceReady 111");
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc == null) {
            Log.i(TAG, "");
            return;
        }
        Log.i(TAG, "onServiceReady 333");

        // Must be assigned before enableVideoCodecs, which uses this field directly.
        preferences = LinphonePreferences.instance();
        String telephonyNum = SettingsUtils.getPhoneNumber(appContext);
        String ipHost = SettingsUtils.getLinPhoneHost(appContext);
        coreListener = new EcCalibrationListener(this);
        Log.i(TAG, "onServiceReady 444");
        // Audio codecs, echo cancellation and video codecs are all configured before the listener
        // is added and the account is registered.
        enableAudioCodecs();
        LinphonePreferences.instance().setEchoCancellation(true);
        enableVideoCodecs();
        Log.i(TAG, "onServiceReady 555 mobileNum:" + telephonyNum);
        lc.addListener(coreListener);
        // 保存账号
        saveDefaultAccount(telephonyNum, telephonyNum, ipHost);
        VisualIntercomProxy.mIsInitingVisalFalg = false;
        Log.i(TAG, "" + VisualIntercomProxy.mIsInitingVisalFalg);
    }

    /**
     * Every audio codec the core reports is set on or off explicitly, so any codec that matches no
     * rule below ends up disabled.
     */
    private void enableAudioCodecs() {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if(lc == null){
            return;
        }
        for (PayloadType pt : lc.getAudioCodecs()) {
            Log.i(TAG, pt.getMime() + ":" + pt.getRate() + ":");
            boolean enable = false;
            // Speex at 8000 Hz and PCMA at any rate are among the codecs switched on here.
            if ((pt.getMime().equals("speex") && pt.getRate() == 8000)
                    || (pt.getMime().equals(""))
                    ||  pt.getMime().equals("PCMA")
                    || (pt.getMime().equals("") && pt.getRate() == 8000)) {

                enable = true;
                Log.i(TAG, "select audiio:" + pt.getMime().toString());
            }
            // Opus at 48000 Hz is switched on only when the device is not arm64; on arm64 it stays
            // off unless the earlier test already matched.
            if (!Version.isArm64() && pt.getMime().endsWith("opus") && pt.getRate() == 48000) {

                enable = true;
                Log.i(TAG, "select audiio opus");
            }
            try {
                // A rejected codec is only logged, and the loop goes on to the rest.
                LinphoneManager.getLcIfManagerNotDestroyedOrNull().enablePayloadType(pt, enable);
            } catch (LinphoneCoreException e) {
                e.printStackTrace();
            }
        }
    }

    private void enableVideoCodecs() {
        // 开启视频通讯
        preferences.setInitiateVideoCall(true);
        preferences.setAutomaticallyAcceptVideoRequests(true);

        Log.i(TAG, "setPreferredVideoSize qvga");
        preferences.setPreferredVideoSize("");
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc == null) {
            Log.e(TAG, "initVideoSettings lc is null");
            return;
        }
        // As with audio, each video codec is set on or off, and only those that match a rule are
        // left enabled.
        for (PayloadType pt : lc.getVideoCodecs()) {
            Log.i(TAG, "video = " + pt.getMime() + ":" + pt.getRate() + ":");
            boolean enable = false;
            if (pt.getMime().equals("")) {
                enable = true;
                Log.i(TAG, "select video H264");
            }
            if (pt.getMime().equals("")) {
                enable = true;
                Log.i(TAG, "select video VP8");
            }
            try {
                LinphoneManager.getLcIfManagerNotDestroyedOrNull().enablePayloadType(pt, enable);
            } catch (LinphoneCoreException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Talkback服务是否运行
     *
     * @param context
     * @param serviceClass
     * @return
     */
    public static boolean isServiceRunning(Context context, Class<? extends Service> serviceClass) {
        // Scans the running services and matches by class name. On newer Android this list is
        // limited to the caller's own services, which is enough for checking this app's service.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 注册状态监听器
     *
     * @param lcListener
     */
    public boolean addCoreListener(LinphoneCoreListenerBase lcListener) {
        // Returns false and registers nothing when the core is gone or the listener is null.
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        // Set up the listener
        boolean setFlag = false;
        if (null != lc && null != lcListener) {
            lc.addListener(lcListener);
            setFlag = true;
        }
        Log.i(TAG, "SetVisialIntecomListerner setFlag:" + setFlag);
        return setFlag;

    }

    /**
     * 注销状态监听器
     *
     * @param lcListener
     */
    public boolean removeCoreListener(LinphoneCoreListenerBase lcListener) {
        // Same contract as addCoreListener: false means nothing was removed because the core or
        // the listener was missing.
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        boolean removeFlag = false;
        if (null != lc && null != lcListener) {
            lc.removeListener(lcListener);
            removeFlag = true;
        }
        Log.i(TAG, "SetVisialIntecomListerner removeFlag:" + removeFlag);

        return removeFlag;

    }

    // 保存账号信息
    private void saveDefaultAccount(String username, String password, String domain) {
        // Delegates with prefix 0, so the stored protocol decides the transport and an unchanged
        // first account is left as it is.
        ensureAccount(username, password, domain, 0);
    }

    // 按指定的传输协议保存账号信息
    private void saveAccount(String username, String domain, String password, LinphoneAddress.TransportType transportType) {
        // Note the parameter order here is domain before password, unlike saveDefaultAccount and
        // ensureAccount.
        LinphonePreferences.AccountBuilder builder = new LinphonePreferences.AccountBuilder(LinphoneManager.getLc())
                .setUsername(username).setDomain(domain).setPassword(password);
        // Push contact parameters are added only when the build resource enables push, a
        // registration id exists and push is turned on in preferences.
        if (appContext.getResources().getBoolean(R.bool.enable_push_id)) {
            String regId = preferences.getPushNotificationRegistrationID();
            String appId = appContext.getString(R.string.push_sender_id);
            if (regId != null && preferences.isPushNotificationEnabled()) {
                builder.setContactParameters("app-id=" + appId + "" + regId);
            }
        }
        try {
            builder.setTransport(transportType);
            builder.setExpires("120");
            builder.saveNewAccount();
        } catch (LinphoneCoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always uses TCP, whatever the stored protocol setting, and does not check for an existing
     * account, so each call adds another account.
     */
    public void saveCallPhoneAccount(String username, String password, String domain) {
        if (username.startsWith("")) {
            username = username.substring(4);
        }
        if (domain.startsWith("")) {
            domain = domain.substring(4);
        }
        // Created lazily so this can be called before onServiceReady has set the field.
        if (preferences == null) {
            preferences = LinphonePreferences.instance();
        }
        Log.i(TAG, "saveCreatedAccount4CallPhone username:" + username + "; domain:" + domain);

        LinphonePreferences.AccountBuilder builder = new LinphonePreferences.AccountBuilder(LinphoneManager.getLc())
                .setUsername(username).setDomain(domain).setPassword(password);
        //  默认使用 tcp方式连接
        builder.setTransport(LinphoneAddress.TransportType.LinphoneTransportTcp);
        if (appContext.getResources().getBoolean(R.bool.enable_push_id)) {
            String regId = preferences.getPushNotificationRegistrationID();
            String appId = appContext.getString(R.string.push_sender_id);
            String contactInfos = "app-id=" + appId + "" + regId;
            if (regId != null && preferences.isPushNotificationEnabled()) {
                builder.setContactParameters(contactInfos);
            }
        }
        try {
            builder.saveNewAccount();
        } catch (LinphoneCoreException e) {
            e.printStackTrace();
        }
    }

    // 保存账号信息
    public void ensureAccount(String username, String password, String domain, int prefix) {
        // Reuses the first account only when its username, domain and transport all match;
        // otherwise it trims extra accounts and adds a new one.
        synchronized (accountLock) {
            // 本地配置的协议类型
            LinphoneAddress.TransportType protType;
            // Stored value "0" selects TCP and any other value selects UDP; for example "1" gives
            // UDP.
            if (SettingsUtils.getLinphoneProtype(appContext).equals("0")) {
                protType = LinphoneAddress.TransportType.LinphoneTransportTcp;
            } else {
                protType = LinphoneAddress.TransportType.LinphoneTransportUdp;
            }

            if (preferences == null) {
                preferences = LinphonePreferences.instance();
            }

            // Check if account already exists
            if (preferences.getAccountCount() > 0 && null != preferences.getAccountUsername(0)) {
                // username as first account
                if (preferences.getAccountUsername(0).equals(username)) {
                    // domain has to be the same also
                    if (preferences.getAccountDomain(0) != null && preferences.getAccountDomain(0).equals(domain)) {
                        // 如果协议也相同的话，就不需要重新建立了
                        if (null != preferences.getAccountTransport(0)
                                && preferences.getAccountTransport(0).equals(protType)) {
                            // Example: same number and host, but the stored protocol changed from
                            // "0" to "1". The transport no longer matches, so the method goes on
                            // and creates a UDP account.
                            return;
                        }
                    }
                }
            }

            // 删除多余账号，只保留前两个
            while (preferences.getAccountCount() > 2) {
                // Always removes index 2, so the first two accounts survive. For example, four
                // accounts give two deletions and leave two, and the save below then brings the
                // count to three.
                preferences.deleteAccount(2);
            }

            // Uses getLc rather than the null-tolerant getter, so the core must exist at this
            // point.
            LinphonePreferences.AccountBuilder builder = new LinphonePreferences.AccountBuilder(LinphoneManager.getLc())
                    .setUsername(username).setDomain(domain).setPassword(password);
            {
                if (appContext.getResources().getBoolean(R.bool.enable_push_id)) {
                    String regId = preferences.getPushNotificationRegistrationID();
                    String appId = appContext.getString(R.string.push_sender_id);
                    String contactInfos = "app-id=" + appId + "" + regId;

                    if (regId != null && preferences.isPushNotificationEnabled()) {
                        builder.setContactParameters(contactInfos);
                    }
                }
            }
            try {
                builder.setTransport(protType);
                builder.setExpires("120");
                builder.saveNewAccount();
            } catch (LinphoneCoreException e) {
                e.printStackTrace();
            }

        }
    }

    //设置installManager的呼出页面
    public static int setIncallActivity(Context context, String packageStr, String activityName) {
        // Return codes: 2 for an empty package, 3 for an empty activity name, 1 once both are
        // saved.
        if (TextUtils.isEmpty(packageStr)) {
            return 2;
        } else if (TextUtils.isEmpty(activityName)) {
            return 3;
        }
        Log.i(TAG, "setIncallActivityInfo packageStr:" + packageStr + "" +
                " activityName:" + activityName);
        SettingsUtils.setPrefCallActivityPackage(context, packageStr);
        SettingsUtils.setPrefCallActivityName(context, activityName);
        return 1;
    }


    /**
     * 停止linphone服务
     */
    public void stopService() {
        // Accounts are removed only when both the core and the cached preferences exist; otherwise
        // the service is stopped with its accounts in place.
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null && preferences != null) {
            int count = preferences.getAccountCount();
            for (int i = 0; i < count; i++) {
                // Always deletes index 0 because the list shifts after each removal. For example,
                // a count of 3 deletes the front entry three times.
                preferences.deleteAccount(0);
            }
        }
        // 停止时清除所有账号

        Intent intent = new Intent(ACTION_TALKBACK_SERVICE);
        // Limiting the intent to this app's package makes it explicit, which Android requires for
        // service intents.
        intent.setPackage(appContext.getPackageName());
        appContext.stopService(intent);
    }

    /**
     * 停止Talkback服务
     *
     * @return
     */
    public boolean stopTalkBackService() {
        Log.i(TAG, "stopTalkBackService");
        // needLogout true is handed to CallTask; stopServiceWithoutLogout passes false.
        return restartTalkBackService(true);
    }

    /**
     *  停止talkback服务，不需要注销
     */
    public boolean stopServiceWithoutLogout() {
        Log.i(TAG, "stopTalkBackServiceNoNeedLogout");
        return restartTalkBackService(false);
    }
    /**
     * 重启talkback服务，needLogout 表示是否需要注销
     */
    private boolean restartTalkBackService(boolean needLogout) {
        // Despite its name, this only stops. Without a stored number it does nothing and returns
        // false.
        String phoneNum = SettingsUtils.getPhoneNumber(appContext);
        if (!TextUtils.isEmpty(phoneNum) ) {
            // Blocks new starts before stopping; only logout result 2 in handleLogout sets it back
            // to true.
            canStartService = false;
            stopService();
            (new Thread(new CallTask(this,needLogout))).start();
            talkBackRunning = false;

        } else {
            Log.i(TAG, "no phonenum....");
            return false;
        }
        return true;
    }

    // 停止服务后的处理：result 为 1 时重新保存账号或重启服务，为 2 时清除号码
    void handleLogout(int result, boolean needRestart, int prefix) {
        // The restart branch runs only for result 1 and only when needRestart is true; result 2 is
        // handled below whatever needRestart is.
        if (needRestart) {
            synchronized (callLock) {
                if (result == 1) {
                    if (isServiceRunning(appContext, LinphoneService.class)) {
                        Log.i(TAG, "logout saveCreatedAccount in");
                        String telephonyNum = SettingsUtils.getPhoneNumber(appContext);
                        String ipHost = SettingsUtils.getLinPhoneHost(appContext);
                        Log.i(TAG, "logout mobileNum:" + telephonyNum);
                        // Re-registers in place only when the service is ready, a manager instance
                        // exists and a number is stored; otherwise it stops the service and starts
                        // it again in the foreground.
                        if (LinphoneService.isReady() && LinphoneManager.getInstanceWithNoException() != null
                                && !TextUtils.isEmpty(telephonyNum)) {
                            Log.i(TAG, "logout saveCreatedAccount account:" + telephonyNum);
                            ensureAccount(telephonyNum, telephonyNum, ipHost, prefix);
                        } else {
                            Log.i(TAG,
                                    "logout saveCreatedAccount LinphoneManager instance is null stopLinServer");
                            stopService();
                            restartService();
                        }
                        Log.i(TAG, "logout saveCreatedAccount out");
                    } else {
                        restartService();
                    }
                }
            }
        }
        if (result == 2) {
            // Clearing the number makes later startTalkBackService calls return false until
            // setPhoneNumber stores a new one.
            SettingsUtils.setPhoneNumber(appContext, "");
            talkBackRunning = false;
            canStartService = true;
        }
    }

    /**
     * 设置TalkBack退出登陆状态
     *
     * @param xid           小区Id
     * @param isLeave       0 表示在小区  1 表示离开小区
     * @param unitId        单元Id
     * @param handlerResult 结果集回调
     */
    public void setTalkBackLogout(String xid, int isLeave, String unitId, TalkBackRequestCallback<String> handlerResult) {
        Log.i(TAG, "setTalkBackIsLogout in");
        // The callback must be non-null, because the not-initialized case is reported through it.
        if (talkApiConnection == null) {
            Log.e(TAG, "talkApi is not init.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED, "talkApi is not init", null));
            return;
        }
        talkApiConnection.talkBackLogout(xid, isLeave, unitId, handlerResult);
        Log.i(TAG, "setTalkBackIsLogout out");
    }


    //获取呼叫的单元名称
    public void getCallUnitName(String unitCode, TalkBackRequestCallback<String> handlerResult) {
        Log.i(TAG, "getCallUnitName in");
        if (talkApiConnection == null) {
            Log.e(TAG, "talkApi is not init.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED, "talkApi is not init", null));
            return;
        }
        talkApiConnection.getCallUnitInfo(unitCode, handlerResult);
        Log.i(TAG, "getCallUnitName out");

    }

    public boolean callPhone(String phone) {
        String phoneNum = "" + (phone.startsWith("") ? phone.replace("", "1") : phone);
        Log.i(TAG, "VisialIntecomCallPhone phoneNum:" + phoneNum);
        String displayName = phoneNum;
        // Makes the first account the default, so the call goes out from the account that
        // ensureAccount keeps at index 0.
        if (null != LinphonePreferences.instance() && LinphonePreferences.instance().getAccountCount() > 0) {
            LinphonePreferences.instance().setDefaultAccount(0);
        }

        // Returns false when the manager does not exist, but the default account has already been
        // changed by then.
        if (null == LinphoneManager.getInstance()) {
            return false;
        }
        boolean callRes = LinphoneManager.getInstance().newOutgoingCallPhone(
                phoneNum, displayName);
        Log.i(TAG, "VisialIntecomCallPhone callRes:" + callRes);
        return callRes;

    }

    /**
     * 刷新配置信息
     *
     * @param unitId        单元Id
     * @param handlerResult 结果集回调
     */
    public void refreshIpSettings(String unitId, TalkBackRequestCallback handlerResult) {
        Log.i(TAG, "haha refreshIPSettings unitId:" + unitId);
        if (talkApiConnection == null) {
            Log.e(TAG, "talkApi is not init.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED, "talkApi is not init", null));
            return;
        }
        // The caller's callback is wrapped together with this instance, so the refreshed config
        // can be applied here before the caller is told.
        talkApiConnection.getTalkConfigInfo(unitId, new IpRefreshCallback(this,handlerResult));
    }

    public static void setPhoneNumAndStart(Context context, String phoneNum) {
        // getInstance runs first, so this static entry point also sets appContext on the first
        // call.
        TalkBackApi.getInstance(context).setPhoneNumber(phoneNum);
        TalkBackApi.getInstance(context).startTalkBackService(START_TYPE_DEFAULT);
    }

    public static void setVideoSurfaces(SurfaceView videoSurf, SurfaceView previewSurf) {
        TalkBackApi.videoSurface = videoSurf;
        TalkBackApi.previewSurface = previewSurf;
        // A new window is built on every call; releaseVideo is the step that releases it and drops
        // the surfaces.
        videoWindow = new AndroidVideoWindowImpl(videoSurface, previewSurface, new VideoWindowListener());
    }

    public static void setVideoActive(Boolean enable) {
        if (enable) {
            // The video surface must really be a GLSurfaceView because of this cast. The view is
            // resumed before the window is attached, and on disable the window is detached before
            // the view is paused.
            if (videoSurface != null) ((GLSurfaceView) videoSurface).onResume();
            if (videoWindow != null) {
                synchronized (videoWindow) {
                    LinphoneManager.getLc().setVideoWindow(videoWindow);
                }
            }
        } else {
            if (videoWindow != null) {
                synchronized (videoWindow) {
                    LinphoneManager.getLc().setVideoWindow(null);
                }
            }
            if (videoSurface != null) ((GLSurfaceView) videoSurface).onPause();
        }
    }


    /**
     * 首次呼叫设置
     *
     * @param unitId
     * @param roomCode
     * @param uid
     * @param callForCardId
     * @param xid
     * @param handlerResult
     */
    public static void setUserFirstCall(String unitId, String roomCode, String uid,
                                        int callForCardId, String xid, TalkBackRequestCallback<Boolean> handlerResult) {
        // Checks run in order: connection, unitId, roomCode, uid, xid. The first failure reports
        // through the callback and returns, so the callback fires once on each failure path.
        if (talkApiConnection == null) {
            Log.e(TAG, "talkApi is not init.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED, "talkApi is not init", null));
            return;
        }
        if (TextUtils.isEmpty(unitId)) {
            Log.e(TAG, "setUserFirstCall unitId is null.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, "unitId is null", null));
            return;
        }
        if (TextUtils.isEmpty(roomCode)) {
            Log.e(TAG, "setUserFirstCall roomCode is null.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, "roomCode is null", null));
            return;
        }
        if (TextUtils.isEmpty(uid)) {
            Log.e(TAG, "setUserFirstCall uid is null.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, "uid is null", null));
            return;
        }
        if (TextUtils.isEmpty(xid)) {
            Log.e(TAG, "setUserFirstCall xid is null.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, "", null));
            return;
        }
        talkApiConnection.setFirstCall(unitId, roomCode, uid, callForCardId, xid, handlerResult);
    }

    /**
     * 添加访客
     *
     * @param xid
     * @param roomCode
     * @param visitorName
     * @param begin
     * @param end
     * @param photoUrl
     * @param handlerResult
     */
    public static void addVisitor(String xid, String roomCode, String visitorName,
                                  long begin, long end, String photoUrl, TalkBackRequestCallback handlerResult) {
        // Validation stops at the first failure and reports a code that depends on the field: xid,
        // roomCode, name, photo path, then the time range.
        if (talkApiConnection == null) {
            Log.e(TAG, "talkApi is not init.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED, "talkApi is not init", null));
            return;
        }
        if (TextUtils.isEmpty(xid)) {
            Log.e(TAG, "addVisitor xid is null.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_XID_NULL, "", null));
            return;
        }
        if (TextUtils.isEmpty(roomCode)) {
            Log.e(TAG, "addVisitor unitId is null.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_UNITID_NULL, "uid is null", null));
            return;
        }
        if (TextUtils.isEmpty(visitorName)) {
            Log.e(TAG, "addVisitor visitorName is null.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, "visitorName is null", null));
            return;
        }
        if (TextUtils.isEmpty(photoUrl)) {
            Log.e(TAG, "addVisitor path is null.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, "photo path is null", null));
            return;
        }
        // Only end before begin is rejected; equal begin and end times are accepted.
        if (end < begin) {
            Log.e(TAG, "addVisitor endTime is small start time");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, "visitor end time need to after start time", null));
            return;
        }
        SubmitVisitorRegistrationRequest mRequest = new SubmitVisitorRegistrationRequest();
        mRequest.setXid(xid);
        // roomCode must be numeric; a non-numeric value makes parseInt throw NumberFormatException
        // instead of reaching the callback.
        mRequest.setUnitId(Integer.parseInt(roomCode));
        mRequest.setVisitorName(visitorName);
        mRequest.setBeginTime(begin);
        mRequest.setEndTime(end);

        CheckVisitorSameNameRequest jkRequest = new CheckVisitorSameNameRequest();
        jkRequest.setUnitId(Integer.parseInt(roomCode));
        jkRequest.setVisitorName(visitorName);
        jkRequest.setXid(xid);
        Log.e(TAG, "addVisitor mRequest:" + mRequest.toString());
        // The photo is read and Base64-encoded on the calling thread before the same-name check
        // and the registration are handed to the connection together.
        String base64PhotoUrl = CommonUtils.readFileToBase64(photoUrl);
        talkApiConnection.addVisitor(jkRequest, mRequest, base64PhotoUrl, handlerResult);
    }

    /**
     * 开启呼叫
     *
     * @param type        呼叫类型
     * @param callNum     呼叫号码
     * @param displayName 显示名称
     * @return 是否开启成功
     */
    public static boolean performCallAction(int type, String callNum, String displayName) {
        // Type 1 stops ringing, sends DTMF 0, turns the speaker on and unmutes the mic; type 2
        // places an intercom call; any other type does nothing and returns true.
        if (type == 1) {
            LinphoneManager lm = LinphoneManager.getInstance();
            if (lm != null) {
                lm.stopRinging();
            } else {
                return false;
            }
            LinphoneCore lc = LinphoneManager.getLc();
            if (lc != null) {
                lc.sendDtmf('0');
                setSpeakerEnable(true);
                // Passing false to setMicEnable calls muteMic(false), so the mic is unmuted here.
                setMicEnable(false);
                return true;
            } else {
                return false;
            }
        } else if (type == 2) {
            return startIntercomCall(callNum, displayName);
        }
        return true;
    }

    /**
     * 设置手机音响
     *
     * @param enable 是否启用
     * @return 是否设置成功
     */
    public static boolean setSpeakerEnable(boolean enable) {
        Log.i(TAG, "setVisalIntercomSpeakerEnable  enable:" + enable);
        // Returns false when there is no core; otherwise the speaker is set and true is returned.
        LinphoneCore lc = LinphoneManager.getLc();
        if (lc == null) {
            return false;
        }
        lc.enableSpeaker(enable);
        return true;
    }

    /**
     * 获取手机音响状态
     *
     * @return
     */
    public static boolean isSpeakerEnabled() {
        // Logs and returns the same isSpeakerEnabled value, or false when there is no core.
        Log.i(TAG, "getVisalIntercomSpeakerEnable in");
        LinphoneCore lc = LinphoneManager.getLc();
        if (lc == null) {
            return false;
        }
        Log.i(TAG, "getVisalIntercomSpeakerEnable out enable:" + lc.isSpeakerEnabled());
        return lc.isSpeakerEnabled();
    }

    /**
     * 设置手机麦克风静音
     *
     * @param enable 是否静音
     * @return 是否设置成功
     */
    public static boolean setMicEnable(boolean enable) {
        Log.i(TAG, "setVisalIntercomMicEnable  enable:" + enable);
        // The argument goes straight to muteMic, so true mutes the mic and false unmutes it.
        LinphoneCore lc = LinphoneManager.getLc();
        if (lc == null) {
            return false;
        }
        lc.muteMic(enable);
        return true;
    }

    /**
     * 获取手机麦克风静音状态
     *
     * @return
     */
    public static boolean isMicEnabled() {
        Log.i(TAG, "getVisalIntercomMicEnable  in");
        // Returns the muted state: true means the mic is muted, not that it is working.
        LinphoneCore lc = LinphoneManager.getLc();
        if (lc == null) {
            return false;
        }
        Log.i(TAG, "getVisalIntercomMicEnable  out enable:" + lc.isMicMuted());
        return lc.isMicMuted();
    }

    /**
     * 设置视频通话
     *
     * @param userName 楼栋单元号
     * @param name     显示名称
     * @return 是否设置成功
     */
    public static boolean startIntercomCall(String userName, String name) {
        // Account 0 becomes the default and gets the display name before the manager check, so
        // these preference changes remain even when this returns false.
        LinphonePreferences preferences = LinphonePreferences.instance();
        preferences.setDefaultAccount(0);
        Log.i(TAG, "VisialIntecomCall displayName:" + name);
        preferences.setAccountDisplayName(0, name);
        Log.i(TAG, "VisialIntecomCall callNum:" + userName);
        if (null == LinphoneManager.getInstance()) {
            return false;
        }
        boolean callRes = LinphoneManager.getInstance().newOutgoingCall(
                userName, name);
        Log.i(TAG, "VisialIntecomCall callRes:" + callRes);
        return callRes;
    }

    /**
     * 设置是否启用视频功能
     *
     * @param enable 是否启用
     * @return 是否设置成功
     */
    public static boolean setVideoEnabled(boolean enable) {
        // Returns true when a change was requested, not when it took effect; the result of
        // updateCall on the disable path is not checked.
        if (LinphoneManager.getLc() == null) {
            return false;
        }
        LinphoneCall call = LinphoneManager.getLc().getCurrentCall();
        if (call != null) {
            LinphoneCallParams params = call.getCurrentParamsCopy();
            params.setVideoEnabled(enable);
            LinphoneManager lm = LinphoneManager.getInstance();
            if (lm != null) {
                // Turning video on goes through the manager; turning it off sends the changed params.
                if (enable) {
                    lm.addVideo();
                } else {
                    LinphoneManager.getLc().updateCall(call, params);
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 开启视频功能
     *
     * @param enable 是否打开
     * @return 是否打开成功
     */
    public static boolean updateVideoEnabled(boolean enable) {
        // Unlike setVideoEnabled, this always sends the changed params and returns true only when
        // updateCall returns 0.
        if (LinphoneManager.getLc() == null) {
            return false;
        }
        LinphoneCall call = LinphoneManager.getLc().getCurrentCall();
        if (call != null) {
            LinphoneCallParams params = call.getCurrentParamsCopy();
            params.setVideoEnabled(enable);
            return LinphoneManager.getLc().updateCall(call, params) == 0;
        }
        return false;
    }

    /**
     * 开锁
     *
     * @return 是否调用成功
     */
    public static boolean sendDtmfHash() {
        // Sends DTMF '#' on the current core; true only means the tone was requested.
        LinphoneCore lc = LinphoneManager.getLc();
        if (lc != null) {
            lc.sendDtmf('#');
            return true;
        }
        return false;
    }

    /**
     * 判断视频是否打开
     *
     * @return 是否打开
     */
    public static boolean isVideoCall() {
        LinphoneCall call = LinphoneManager.getLc().getCurrentCall();
        if (call != null) {
            return call.getCurrentParamsCopy().getVideoEnabled();
        }
        return false;
    }

    /**
     * 挂断所有电话,用于直接退出时关闭通话
     */
    public static void hangUpAllCalls() {
        // Does nothing when there is no core.
        LinphoneCore lc = LinphoneManager.getLc();
        if (lc != null) {
            lc.terminateAllCalls();
        }
    }

    public static void clearAddVisitorResult() {
        // Calls the connection directly, so getInstance must already have created it.
        talkApiConnection.clearAddVisitorRes();
    }

    public static void releaseVideo() {
        // Clears the touch listener and releases the video window so the static fields stop
        // holding the view and its rendering resources.
        previewSurface = null;
        if (videoSurface != null) {
            videoSurface.setOnTouchListener(null);
            videoSurface = null;
        }
        if (videoWindow != null) {
            videoWindow.release();
            videoWindow = null;
        }
    }

    /**
     * 获取通话数量
     *
     * @return
     */
    public static int getCallsCount() {
        // Reports 0 when there is no core, the same as when no call is active.
        if (LinphoneManager.getLc() != null) {
            return LinphoneManager.getLc().getCallsNb();
        }
        return 0;
    }

    /**
     * 获取门口机信息,用于从外部传参调用
     *
     * @param unitCode
     * @param handlerResult
     */
    public void getCallDoorName(String unitCode, TalkBackRequestCallback<String> handlerResult) {
        Log.i(TAG, "getCallDoorName in");
        if (talkApiConnection == null) {
            Log.e(TAG, "talkApi is not init.");
            handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_INIT_FAILED, "talkApi is not init", null));
            return;
        }
        // With no unit code given, the remote SIP username of the current call is used instead,
        // and a missing core or call is reported as a failure.
        if (TextUtils.isEmpty(unitCode)) {
            LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
            if (lc == null) {
                Log.e(TAG, "getCallDoorName lc is null.");
                handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, "lc is null", null));
                return;
            }
            LinphoneCall currentCall = lc.getCurrentCall();
            if (currentCall == null) {
                Log.e(TAG, "getCallDoorName call is null.");
                handlerResult.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, "call is null", null));
                return;
            }
            unitCode = currentCall.getRemoteAddress().getUserName();
        }
        Log.i(TAG, "getCallDoorName doorName:" + unitCode);
        talkApiConnection.getCallDoorName(unitCode, handlerResult);
        Log.i(TAG, "getCallDoorName out");
    }

    /**
     * 获取当前通话门口机的单元编码
     *
     * @return
     */
    public static String getDoorUnitCode() {
        Log.e(TAG, "getDoorUnitCode in");
        String code = "";
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            LinphoneCall currentCall = lc.getCurrentCall();
            if (currentCall == null) {
                Log.e(TAG, "");
                return code;
            }
            // The remote username must contain at least one underscore. The first two parts are
            // joined together, so "12_03_x" gives "1203"; an empty username gives an empty code.
            String buildingCode = currentCall.getRemoteAddress().getUserName();
            Log.e(TAG, "getDoorUnitCode in");
            if (!TextUtils.isEmpty(buildingCode)) {
                String s1 = buildingCode.split("_")[0];
                String s2 = buildingCode.split("_")[1];
                code = s1 + s2;
            }
        }
        Log.e(TAG, "" + code);
        return code;
    }

    private void restartService() {
        // Restarting always uses the foreground-service path.
        startForegroundTalkService();
    }


    /**
     * 重启服务，前台服务方式启动
     */
    private synchronized void startForegroundTalkService() {
        // Synchronized so two restarts cannot interleave their stop, start and thread handover
        // steps.
        Intent intent = new Intent(ACTION_TALKBACK_SERVICE);
        intent.setPackage(appContext.getPackageName());
        // Stopping first means the start below creates a new service instead of reaching the one
        // already running.
        appContext.stopService(intent);
        Log.e(TAG, "start service");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e(TAG, "start startForegroundService");
            // From Android O a background app must use startForegroundService, and the service
            // then has a few seconds to call startForeground.
            appContext.startForegroundService(intent);
        } else {
            Log.e(TAG, "start startService");
            appContext.startService(intent);
        }
        if (serviceThread != null) {
            // The previous waiter is interrupted and replaced, so only one ServiceWaiter is left
            // running after each restart.
            serviceThread.interrupt();
            serviceThread = null;
        }
        serviceThread = new ServiceWaiter(this);
        serviceThread.start();
    }
    /**
     * Volatile because it is written by the stop path and handleLogout, which can run on different
     * threads.
     */
    public static volatile boolean canStartService = true;

    public static void setIsNotCacheFlag(boolean flag) {
        Log.i(TAG, "setIsNotCacheFlag flag:" + flag);
        isNotCache = flag;
    }

}
