/*
 * Shows a message dialog that either sends the user to the app's permission settings screen
 * through AndPermission, with code as its request code, or is cancelled; the listener, when not
 * null, hears which was chosen.
 */
package com.fenritor.app.common.ui.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.permission.AndPermission;

public class EmpowerDialog {

    private AlertDialog pDialog;

    public EmpowerDialog() {
    }

    public void show(Context context, String message, int code, DialogOnClickListener listener) {
        // One dialog per instance: while it is showing, further calls are ignored.
        if (pDialog != null && pDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        // Back and outside taps don't close it, so only the two buttons do.
        builder.setCancelable(false);
        builder.setPositiveButton("设置", (dialog, which) -> {

        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        pDialog = builder.create();
        pDialog.show();
        // The button's own listener is replaced after show(), so dismiss is called explicitly.
        pDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            pDialog.dismiss();
            if (listener != null) {
                listener.onSetClick();
            }
            // The cast needs context to be an Activity.
            AndPermission.permissionSetting((Activity) context).execute(code);
        });
    }

    public interface DialogOnClickListener {
        void cancel();

        void onSetClick();
    }
}
