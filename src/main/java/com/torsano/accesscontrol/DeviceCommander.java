/*
 * Turns access-control settings and commands into explicit service intents: each send method
 * builds an intent with a fixed action and an extra, limits it to this app's own package and
 * starts the service, so the service does the work rather than this object. One instance per
 * process holds the application context, and a notification manager is looked up only when
 * notifications are cancelled.
 */
package com.torsano.accesscontrol;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.model.OpenRecord;

public class DeviceCommander {
    public static boolean enabled = true;
    /**
     * Created on the first getInstance call; later calls ignore the context they pass.
     */
    private static DeviceCommander instance;
    private NotificationManager notificationManager;
    private Context context;

    private DeviceCommander(Context context) {
        // The application context is kept so the singleton does not hold an activity alive.
        this.context = context.getApplicationContext();
        context.getPackageName();
    }

    public static DeviceCommander getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceCommander(context);
        }
        return instance;
    }

    private void ensureNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    /**
     * 请求直接连接门禁
     */
    public void sendDirectExecute() {
        Intent intent = new Intent("com.torsano.accesscontrol.action.DIRE_EXECUTE");
        intent.putExtra("execute_type", 1);
        intent.setPackage(context.getPackageName());
        context.startService(intent);
    }

    /**
     * 摇一摇灵敏度设置
     */
    public void sendSensitivity(int value) {
        Intent intent = new Intent("com.torsano.accesscontrol.action.MODIFY_SENSITIVITY");
        intent.putExtra("init_config", value);
        intent.setPackage(context.getPackageName());
        context.startService(intent);
    }

    /**
     * 开锁记录上传
     */
    public void sendDoorRecord(int type, OpenRecord record) {
        // Only types 1 and 3 start the upload; any other type returns without sending, e.g. type 2
        // does nothing.
        if ((type == 1) || (type == 3)) {
            Intent intent = new Intent("com.torsano.accesscontrol.action.UPLOAD_DOOR_RECORD");
            // The category also takes part in intent matching, so the receiving service must
            // declare it as well as the action.
            intent.addCategory("com.torsano.accesscontrol.category.UPLOAD_DOOR_RECORD");
            intent.putExtra("extra_config", record);
            intent.setPackage(context.getPackageName());
            context.startService(intent);
        }
    }

    /**
     * 初始化数据，请求门禁连接
     */
    public void sendInitData(AccessRequest request) {
        Intent intent = new Intent("com.torsano.accesscontrol.action.INIT_DATA");
        intent.putExtra("init_config", request);
        intent.setPackage(context.getPackageName());
        context.startService(intent);
    }

    /**
     * 屏幕触发开门设置
     */
    public void sendScreenOpen(boolean available) {
        Intent intent = new Intent("com.torsano.accesscontrol.action.SCREEN_OPEN");
        intent.putExtra("init_config", available);
        intent.setPackage(context.getPackageName());
        context.startService(intent);
    }

    public void cancelNotifications() {
        ensureNotificationManager();
        notificationManager.cancelAll();
    }
}
