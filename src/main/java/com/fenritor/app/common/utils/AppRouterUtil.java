package com.fenritor.app.common.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the door-entry ("TCDoor") app module for the given phone, as the home menu does.
 */
public class AppRouterUtil {
    public static void goTcAppActivity(Context context, String phone) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.prinero.lifelib.smartentry.activity.SmartEntryMainActivity");
        intent.putExtra("phone", phone);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
