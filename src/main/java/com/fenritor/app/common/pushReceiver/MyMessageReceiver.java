/*
 * Receives push callbacks from the push SDK and only logs them: notifications with title and
 * summary, pass-through messages with title and content, and opened notifications with their
 * extras.
 */
package com.fenritor.app.common.pushReceiver;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Base receiver for push callbacks. Like MyMessageIntentService it only writes to the log;
 * subclasses add what a notification does.
 */
public class MyMessageReceiver extends MessageReceiver {
    private static final String TAG = "MyMessageReceiver";

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.i(TAG, "收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i(TAG, "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    /**
     * Unlike onNotification, the extras arrive here as one string, so a subclass that needs them
     * has to parse it.
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(TAG, "onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
    }
}
