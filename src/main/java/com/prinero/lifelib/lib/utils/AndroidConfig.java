package com.prinero.lifelib.lib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Facts about the running app.
 */
public class AndroidConfig {
    /** The name of this process, which is the package name for the main process. */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
