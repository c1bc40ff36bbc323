/*
 * Public entry point: a process-wide singleton that owns the CacheManager, records the app
 * credentials and chosen host, and starts user authorization. Callers call init first, then
 * refreshInfo with a user name. refreshInfo runs AuthorityTask on a worker thread, and once that
 * task stores an xid, isDataInit and checkIsInit report the SDK as ready.
 */
package com.torsano.core;

import android.content.Context;
import android.text.TextUtils;

import com.talleno.oeastn.SettingsUtils;
import com.torsano.core.callback.RequestCallback;
import com.torsano.core.helper.APIHelper;
import com.torsano.core.helper.ThreadUtils;
import com.torsano.core.module.CacheManager;

public class TalleNoSDK {
    public Context mContext;
    private static boolean debug;
    CacheManager cacheManager;           //数据缓存
    private static TalleNoSDK instance;


    private TalleNoSDK(Context context) {
        this.mContext = context;
        cacheManager = CacheManager.getInstance(context);
    }

    /**
     * Created on first call with the application context; the context passed on later calls is not
     * used.
     */
    public static TalleNoSDK getInstance(Context context) {
        if (instance == null) {
            instance = new TalleNoSDK(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * When no xid is cached, the callback gets RESULT_CODE_INIT_FAILED and false is returned, so
     * callers should stop on false.
     */
    public boolean checkIsInit(RequestCallback callback) {
        if (!isDataInit()) {
            APIHelper.notifyFailedCallback(callback, RequestCallback.RESULT_CODE_INIT_FAILED, null);
            return false;
        }
        return true;
    }


    public boolean isDataInit(){
        if(!TextUtils.isEmpty(cacheManager.getXid())){
            return true;
        }
        return false;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        TalleNoSDK.debug = debug;
    }

    /**
     * control must equal Config.ONLINE, TEST or PRE to set a default host; any other value,
     * including null, sets no host.
     */
    public void init(String appKey,String secKey,int channel,String control){
        cacheManager.setAppKey(appKey);
        cacheManager.setChannel(channel);
        cacheManager.setSecuryKey(secKey);
        SettingsUtils.setPrefAppKey(mContext,appKey);
        SettingsUtils.setPrefAppSecuryKey(mContext,secKey);
        if(Config.TEST.equals(control)){
            SettingsUtils.setPrefDefaultHostTalkback(mContext,Config.DEFAULT_TEST_HOST);
        }else if(Config.PRE.equals(control)){
            SettingsUtils.setPrefDefaultHostTalkback(mContext,Config.DEFAULT_PRE_HOST);
        }else if(Config.ONLINE.equals(control)){
            SettingsUtils.setPrefDefaultHostTalkback(mContext,Config.DEFAULT_ONLIN_HOST);
        }
    }

    public void clearCacheInfo(){
        cacheManager.clearConfig();
    }

    /**
     * Returns at once; the result reaches the callback later from a worker thread.
     */
    public void refreshInfo(String name,RequestCallback<String> callback){
        AuthorityTask task = new AuthorityTask(this,name,callback);
        ThreadUtils.executeThread(task);

    }
}
