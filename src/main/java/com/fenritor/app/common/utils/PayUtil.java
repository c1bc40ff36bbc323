package com.fenritor.app.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.jsBridge.model.WxPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

import wendu.dsbridge.CompletionHandler;

/**
 * Payments asked for by web pages.
 */
public class PayUtil {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * Hands the order to WeChat; its answer comes back to the WeChat pay entry screen.
     */
    public static void wxPay(WxPayModel model) {
        PayReq req = new PayReq();
        req.appId = model.getAppId();
        req.partnerId = model.getPartnerId();
        req.prepayId = model.getPrepayId();
        req.packageValue = model.getPackageValue();
        req.nonceStr = model.getNonceStr();
        req.timeStamp = model.getTimeStamp();
        req.sign = model.getSign();
        CommonApplication.getInstance().getWeiXinApi().sendReq(req);
    }

    /**
     * No Alipay SDK is part of this build, so the order is answered at once as not paid (Alipay's
     * result status 6001, cancelled).
     */
    public static void aliPay(String orderInfo, CompletionHandler<Object> handler) {
        if (handler != null) {
            handler.complete("{\"resultStatus\":\"6001\",\"memo\":\"not paid\",\"result\":\"\"}");
        }
    }

    public static boolean isAliPayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
