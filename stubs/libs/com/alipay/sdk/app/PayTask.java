// Stand-in for the Alipay payment SDK (com.alipay.sdk.app), host: not rebuilt. No Alipay app or
// cashier is present, so every order comes back unpaid (resultStatus 6001, cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={not paid: no Alipay cashier on this host};result={}";
    }
}
