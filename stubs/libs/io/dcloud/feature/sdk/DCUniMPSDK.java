// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. There is no mini program container: releasing a package reads its manifest.json (failing, code -1, for a missing, empty or unreadable package) and keeps its version; opening one records the app id, page and start data instead of running it.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    /** Each mini program the app asked to open, oldest first: app id, page path (or null), start data. */
    public static final List<Object[]> OPENED = new ArrayList<>();
    /** Released app id -> the version its manifest gives ({"name", "code"}). */
    private final Map<String, JSONObject> released = new HashMap<>();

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
        return released.get(appId);
    }

    public boolean isExistsApp(String appId) {
        return released.containsKey(appId);
    }

    public void releaseWgtToRunPathFromePath(String appId, String wgtPath, ICallBack callback) {
        int code = 1;
        try (ZipFile wgt = new ZipFile(wgtPath)) {
            ZipEntry entry = wgt.getEntry("manifest.json");
            if (entry == null) {
                throw new IllegalArgumentException("no manifest.json in " + wgtPath);
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = wgt.getInputStream(entry)) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    text.write(buf, 0, n);
                }
            }
            JSONObject version = new JSONObject(new String(text.toByteArray(), StandardCharsets.UTF_8)).getJSONObject("version");
            released.put(appId, new JSONObject().put("name", version.optString("name")).put("code", version.optInt("code")));
        } catch (Exception e) {
            Log.e(TAG, "cannot release " + appId + " from " + wgtPath, e);
            code = -1;
        }
        if (callback != null) {
            callback.onCallBack(code, null);
        }
    }
}
