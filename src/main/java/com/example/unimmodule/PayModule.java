/*
 * Exposes a payment method to uni-app JavaScript that hands a prepared payment request to
 * UnifyPayPlugin. unimpEventPay checks that appPayRequest is present. It then sends payChannel "1"
 * down the Alipay path and every other value down the WeChat path, and returns the original data
 * through the callback. Each path first checks that the matching app is installed and shows a
 * toast if it is not. payWX tags its plugin request with channel "01" and payAliPay with "02".
 */
package com.example.unimmodule;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class PayModule extends UniModule {
    String TAG = "PayModule";
    private final String PAY_ZFB = "1";

    @UniJSMethod(uiThread = true)
    public void unimpEventPay(JSONObject data, UniJSCallback cb) {
        Log.e(TAG, "UnimpEventPay----> " + JSONObject.toJSONString(data));
        String appPayRequest = data.getString("appPayRequest");
        String payChannel = data.getString("payChannel");

        // A missing or empty appPayRequest shows a toast and returns before the callback runs, so
        // the JavaScript side gets no reply in that case.
        if (TextUtils.isEmpty(appPayRequest)) {
            Toast.makeText(mUniSDKInstance.getContext(), "数据出错啦..", Toast.LENGTH_SHORT).show();
            return;
        }
        if (PAY_ZFB.equals(payChannel)) {
            payAliPay(appPayRequest);

        } else {
            payWX(appPayRequest);

        }
        // The callback echoes the input as soon as the request is handed off, including when the
        // app check failed. It does not report the payment result.
        cb.invoke(data);
    }

    private void payWX(String data) {
        if (CommonApplication.getInstance().getWeiXinApi().isWXAppInstalled()) {
            UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
            unifyPayRequest.payChannel = "01";
            unifyPayRequest.payData = data;

            Log.e("ddebug", "payWX ===> " + unifyPayRequest.payData);
            UnifyPayPlugin.getInstance(mUniSDKInstance.getContext()).sendPayRequest(unifyPayRequest);
        } else {
            ToastUtil.show(mUniSDKInstance.getContext(), "请安装微信APP进行支付");
        }
    }

    private void payAliPay(String data) {
        if (CommonApplication.getInstance().isAliPayInstalled(mUniSDKInstance.getContext())) {
            Log.e(TAG, "payAliPay---> " + data);

            UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
            unifyPayRequest.payChannel = "02";
            unifyPayRequest.payData = data;

            Log.e("ddebug", "payAliPay ===> " + unifyPayRequest.payData);
            UnifyPayPlugin.getInstance(mUniSDKInstance.getContext()).sendPayRequest(unifyPayRequest);

        } else {
            ToastUtil.show(mUniSDKInstance.getContext(), "请安装支付宝APP进行支付");
        }
    }
}
