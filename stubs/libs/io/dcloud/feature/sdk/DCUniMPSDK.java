// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. There is no mini program container: releasing a package only marks the app as present, and opening one records the app id, page and start data instead of running it.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    /** Each mini program the app asked to open, oldest first: app id, page path (or null), start data. */
    public static final List<Object[]> OPENED = new ArrayList<>();
    private final Set<String> released = new HashSet<>();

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
        OPENED.add(new Object[]{appId, configuration == null ? null : configuration.redirectPath,
                configuration == null ? null : configuration.extraData});
        Log.i(TAG, "mini program " + appId + " asked to open at " + (configuration == null ? null : configuration.redirectPath));
        return null;
    }

    public JSONObject getAppVersionInfo(String appId) {
        return null;
    }

    public boolean isExistsApp(String appId) {
        return released.contains(appId);
    }

    public void releaseWgtToRunPathFromePath(String appId, String wgtPath, ICallBack callback) {
        released.add(appId);
        if (callback != null) {
            callback.onCallBack(1, null);
        }
    }
}
