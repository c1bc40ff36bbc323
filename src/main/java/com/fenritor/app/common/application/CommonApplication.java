package com.fenritor.app.common.application;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.R;
import com.fenritor.app.common.service.loc.LocationService;
import com.fenritor.app.common.utils.PayUtil;
import com.fenritor.app.common.utils.UniSDKUtil;
import com.fenritor.app.library.FenritorSDK;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * The application named in the manifest. It points the SDK at the backend and starts the host
 * SDKs; those that read device information start only after the privacy terms are accepted.
 */
public class CommonApplication extends BasicApplication {
    private static final String TAG = "CommonApplication";
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UMENG_CHANNEL = "Alibaba";

    private static CommonApplication instance;
    private IWXAPI api;
    public LocationService locationService;

    public static CommonApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // The backend address: the system property app.server wins over the built-in setting.
        FenritorSDK.Companion.init(this, System.getProperty("app.server", getString(R.string.server_url)));
        try {
            UMConfigure.preInit(this, UMENG_APP_KEY, UMENG_CHANNEL);
        } catch (Throwable e) {
            Log.e(TAG, "umeng preInit: " + e);
        }
        UniSDKUtil.initUniAppSdk(this);
        // Consent given on an earlier start: the deferred SDKs start now.
        if (Boolean.FALSE.equals(SPUtils.get(this, "KEY_SHOW_PRIVACY", true))) {
            initGetDeviceInfo();
        }
    }

    /**
     * Starts the SDKs that read device information. Splash calls it once the privacy terms are
     * accepted; later starts call it from onCreate.
     */
    public void initGetDeviceInfo() {
        try {
            UMConfigure.init(this, UMENG_APP_KEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        } catch (Throwable e) {
            Log.e(TAG, "umeng init: " + e);
        }
        try {
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            locationService = new LocationService(getApplicationContext());
        } catch (Throwable e) {
            Log.e(TAG, "location init: " + e);
        }
        getWeiXinApi().registerApp(WX_APP_ID);
    }

    public IWXAPI getWeiXinApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        }
        return api;
    }

    /**
     * Ties the analytics profile to the signed-in account.
     */
    public void bindAccount(String userId, String account) {
        MobclickAgent.onProfileSignIn(account);
    }

    public void unbindAccount() {
        MobclickAgent.onProfileSignOff();
    }

    public boolean isAliPayInstalled(Context context) {
        return PayUtil.isAliPayInstalled(context);
    }
}
