// Stand-in for the UnionPay payment control (com.unionpay), host: not rebuilt. The payment control is not installed, so nothing is paid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static final int PLUGIN_NOT_INSTALLED = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_INSTALLED;
    }

    public static boolean checkWalletInstalled(Context context) {
        return false;
    }
}
