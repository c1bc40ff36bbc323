/*
 * Two static helpers: one reads a whole file and returns its contents as Base64 text. The other
 * asks ActivityManager whether a given Service class is among the running services by comparing
 * class names.
 */
package com.talleno.talk.utils;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class CommonUtils {
    /**
     * Returns null for a null or empty path, and also when opening or reading throws, because the
     * exception is only printed. Once the stream has been opened, the finally block closes it on
     * every path.
     */
    public static String readFileToBase64(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        FileInputStream is = null;
        String encodeToString = null;
        try {
            is = new FileInputStream(filePath);
            // The buffer is sized from available() and passed to a single read call.
            // Base64.DEFAULT wraps the encoded text with line breaks.
            byte[] byte11 = new byte[is.available()];
            is.read(byte11);
            encodeToString = Base64.encodeToString(byte11, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return encodeToString;
    }

    /**
     * 判断服务是否在运行
     *
     * @param context
     * @param serviceClass Service的类
     * @return true在运行  false 已停止
     */
    public static boolean isServiceRunning(Context context,
                                           Class<? extends Service> serviceClass) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system reports. The loop stops at
        // the first entry whose component class name equals serviceClass.getName(), and the method
        // returns false when none match.
        List<ActivityManager.RunningServiceInfo> infos =

                am.getRunningServices(Integer.MAX_VALUE);
        boolean isRunning = false;
        String className = serviceClass.getName();
        for (ActivityManager.RunningServiceInfo info : infos) {
            if (className.equals(info.service.getClassName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }
}
