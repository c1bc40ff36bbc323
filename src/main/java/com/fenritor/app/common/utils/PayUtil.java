package com.fenritor.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.alipay.sdk.app.PayTask;
import com.fenritor.app.base.http.RxSchedulers;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.jsBridge.model.WxPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Observable;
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
     * Hands the order to Alipay's PayTask off the main thread, on the newest open screen; its answer
     * goes back to the page.
     */
    public static void aliPay(String orderInfo, CompletionHandler<Object> handler) {
        Activity activity = ActivityUtil.getLastActivty();
        Observable.fromCallable(() -> new PayTask(activity).pay(orderInfo, true))
                .compose(RxSchedulers.inIoMain())
                .subscribe(handler::complete, Throwable::printStackTrace);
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
