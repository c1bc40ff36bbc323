/*
 * Decides whether to offer an update and shows the offer. A release whose version code is above
 * the installed one opens a dialog, titled with its version name and showing its description, and
 * OK opens the release's address with an ACTION_VIEW intent. A single shared instance is reached
 * through get().
 */
package com.prinero.lifelib.smartentry.global;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.brirolor.mobileapi.pri.UpdateAppInfo;

/**
 * Offers a newer release of the app: a dialog that opens its download address.
 */
public class UpdateAppUtil {
    private static final UpdateAppUtil INSTANCE = new UpdateAppUtil();

    public static UpdateAppUtil get() {
        return INSTANCE;
    }

    /** Shows the offer when the release is newer than the installed version; returns whether it did. */
    public boolean hasNewVersionAndShow(final Activity activity, final UpdateAppInfo info) {
        // A finishing activity should not show a dialog, so nothing is offered.
        if (info == null || activity.isFinishing()) {
            return false;
        }
        int installed;
        try {
            PackageInfo pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            installed = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, no offer is shown.
            return false;
        }
        // Equal codes do not count as newer: a release of 12 against an installed 12 returns
        // false, while 13 shows the dialog.
        if (info.getVersionCode() <= installed) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle(info.getVersionName())
                .setMessage(info.getDescription())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // An empty or missing address makes OK just close the dialog.
                    if (!TextUtils.isEmpty(info.getUrl())) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
                    }
                })
                .show();
        return true;
    }
}
