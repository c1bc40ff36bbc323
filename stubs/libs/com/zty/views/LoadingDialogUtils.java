// Stand-in for the zty views (com.zty): one shared loading dialog, shown and dismissed from anywhere.
package com.zty.views;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialogUtils {
    private static ProgressDialog dialog;

    public static void show(Context context, String msg) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
