// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. There is no mini program container: it does not start, holds no app and opens none.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import org.json.JSONObject;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        if (callback != null) {
            callback.onInitFinished(false);
        }
    }

    public Object openUniMP(Context context, String appId) {
        return openUniMP(context, appId, null);
    }

    public Object openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) {
        Log.w(TAG, "no mini program container: " + appId + " not opened");
        return null;
    }

    public JSONObject getAppVersionInfo(String appId) {
        return null;
    }

    public boolean isExistsApp(String appId) {
        return false;
    }

    public void releaseWgtToRunPathFromePath(String appId, String wgtPath, ICallBack callback) {
        if (callback != null) {
            callback.onCallBack(-1, "no mini program container");
        }
    }
}
