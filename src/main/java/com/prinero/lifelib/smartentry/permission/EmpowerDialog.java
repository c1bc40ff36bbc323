/*
 * Shows a non-cancelable alert saying a permission is off, with a settings button and a cancel
 * button. Each show overload stores the dialog in pDialog and will not open another while it is
 * visible. The settings button dismisses the dialog and opens the app's permission settings
 * through AndPermission under a request code. The listener overload also reports which button was
 * pressed.
 */
package com.prinero.lifelib.smartentry.permission;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.permission.AndPermission;

public class EmpowerDialog {

    private AlertDialog pDialog;
    /**
     * 226 is the code used by the two-argument show; PermissionUtil's SET_REQUEST_CODE holds the
     * same value.
     */
    private final int EMPOWER_CODE = 226;
    /**
     * These two codes are only handed out by getPhotoCode and getAlbumCode; no show call here uses
     * them.
     */
    private final int EMPOWER_PHOTO_CODE = 234;
    private final int EMPOWER_ALBUM_CODE = 235;

    public EmpowerDialog() {
    }

    public void show(Context context, String s) {
        // A call while this instance's dialog is visible returns at once and leaves the current
        // message in place.
        if (pDialog != null && pDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(s);
        builder.setCancelable(false);
        // This placeholder only makes the button exist. The real listener is attached after show,
        // because getButton returns null before then; that listener does not auto-dismiss, so it
        // dismisses explicitly.
        builder.setPositiveButton("设置", (dialog, which) -> {

        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        pDialog = builder.create();
        pDialog.show();
        AlertDialog alertDialog = pDialog; // 得到对话窗口
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            pDialog.dismiss();
            // context must be an Activity, or this cast throws ClassCastException when the button
            // is tapped.
            AndPermission.permissionSetting((Activity) context).execute(EMPOWER_CODE);
        });
    }

    public void show(Context context, String s, int code) {
        if (pDialog != null && pDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(s);
        builder.setCancelable(false);
        builder.setPositiveButton("设置", (dialog, which) -> {

        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        pDialog = builder.create();
        pDialog.show();
        AlertDialog alertDialog = pDialog; // 得到对话窗口
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            pDialog.dismiss();
            AndPermission.permissionSetting((Activity) context).execute(code);
        });
    }

    public void show(Context context, String s, int code, DialogOnClickListener listener) {
        if (pDialog != null && pDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(s);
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
        AlertDialog alertDialog = pDialog; // 得到对话窗口
        // onSetClick runs after dismissal and before settings open; the negative button likewise
        // dismisses before calling cancel.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            pDialog.dismiss();
            if (listener != null) {
                listener.onSetClick();
            }
            AndPermission.permissionSetting((Activity) context).execute(code);
        });
    }

    public void dismiss() {
        // Does nothing if show was never called.
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    public int getCode() {
        return EMPOWER_CODE;
    }

    public int getPhotoCode() {
        return EMPOWER_PHOTO_CODE;
    }

    public int getAlbumCode() {
        return EMPOWER_ALBUM_CODE;
    }

    public interface DialogOnClickListener {
        void cancel();

        void onSetClick();
    }
}
