package com.fenritor.app.common.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

/**
 * Opens what a platform notification points at. Its bizData is JSON: "path" names a screen
 * route, "url" a web page; anything else opens nothing.
 */
public class PlatformJumpUtil {
    public static void Jump(String bizData, Activity activity) {
        JSONObject data = JSONObject.parseObject(bizData);
        if (data == null) return;
        String path = data.getString("path");
        String url = data.getString("url");
        if (!TextUtils.isEmpty(path)) {
            ARouter.getInstance().build(path).navigation(activity);
        } else if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build("/webview/TokenX5WebViewActivity")
                    .withString("webUrl", url)
                    .withString("webUrlTitle", data.getString("title"))
                    .navigation(activity);
        } else {
            Log.e("PlatformJumpUtil", "nothing to open: " + bizData);
        }
    }
}
