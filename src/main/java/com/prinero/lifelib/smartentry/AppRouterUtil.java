/*
 * Starts another app's feedback screen, but only after confirming through the package manager that
 * a given package is installed.
 */
package com.prinero.lifelib.smartentry;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppRouterUtil {


    public static void goAppActivity(Context context) {

        // When the package is absent the launch is skipped silently, so callers get no signal that
        // nothing opened.
        if (isApkInstalled(context, "com.fenritor.app.pmc")) {

            ComponentName componentName = new ComponentName("com.prinero.post", "com.fenritor.app.pmc.mine.core.ui.FeedBackActivity");
            Intent intent = new Intent();
            intent.setComponent(componentName);

            intent.putExtra("type", "tc");
            // Needed because the context passed in may not be an Activity, and starting an
            // activity from a non-Activity context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);

        }
    }


    public static boolean isApkInstalled(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        ApplicationInfo app;
        try {
            app = context.getPackageManager().getApplicationInfo(pkgName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            app = null;
        }

        return app != null;
    }


}
