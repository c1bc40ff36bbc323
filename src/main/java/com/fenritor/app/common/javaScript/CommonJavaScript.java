/*
 * Exposes callPhone to JavaScript in a WebView, which forwards the given string to Util.callPhone
 * with the application-wide context from CommonApplication.
 */
package com.fenritor.app.common.javaScript;

import android.webkit.JavascriptInterface;

import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.utils.Util;

public class CommonJavaScript {
    /**
     * @param call
     * @apiNote 执行拨打电话服务
     */
    @JavascriptInterface
    public void callPhone(String call) {
        Util.callPhone(CommonApplication.getInstance(), call);
    }
}
