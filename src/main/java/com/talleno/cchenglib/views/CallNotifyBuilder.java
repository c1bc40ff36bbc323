/*
 * Posts a high-importance call notification and tracks it until it is swiped away or times out.
 * startCallNotify builds a delete broadcast and a tap intent that opens the target activity, posts
 * the notification under one fixed id, then copies its settings into a CallNotify and registers
 * that object's receiver. Registering also sets an alarm keepTime seconds ahead whose broadcast
 * carries the same removed status as a swipe, so both end in the dismiss listener and release.
 * release cancels the notification, unregisters the receiver and cancels the alarm. Any exception
 * while building makes startCallNotify return null.
 */
package com.talleno.cchenglib.views;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.talleno.cchenglib.R;
import com.talleno.cchenglib.listener.OnDismissListener;

public class CallNotifyBuilder {

  private static final String ACTION_CALL = "com.oeshop.call.calling.notify";
  /**
   * Fixed id, so a second call replaces the notification already posted rather than adding
   * another.
   */
  private static final int localNotifyId = 4444444;
  private String title;
  private String content;
  private Intent target;
  private OnDismissListener onDismissListener = null;
  private long keepTime = 30L;//seconds 超时未处理状态 则为未接听

  private static final int STATUS_REMOVED = 1;
  private static final int STATUS_CLICK = 2;

  public static CallNotifyBuilder createInstance() {
    return new CallNotifyBuilder();
  }

  public CallNotifyBuilder setTitle(String title) {
    this.title = title;
    return this;
  }

  public CallNotifyBuilder setContent(String content) {
    this.content = content;
    return this;
  }

  public CallNotifyBuilder setTarget(Intent target) {
    this.target = target;
    return this;
  }

  public CallNotify startCallNotify(Context context) {
    Log.e("CallNotifyBuilder", "startCallNotify---> 111");
    try {

      Intent deleteIntent = new Intent(ACTION_CALL);
      // setPackage limits the broadcast to this app, matching the not-exported receiver registered
      // later.
      deleteIntent.setPackage(context.getPackageName());
      deleteIntent.putExtra("status", STATUS_REMOVED);
      // Request code 1 keeps this PendingIntent distinct from the tap intent (2) and the alarm
      // (0); FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
      PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context,
          STATUS_REMOVED,
          deleteIntent,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

      // A tap opens the target itself: from Android 12 on, an activity can't be started from a
      // receiver that a notification tap reaches.
      PendingIntent openPendingIntent = PendingIntent.getActivity(context,
          STATUS_CLICK,
          target,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

      NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

      // Channels exist only from API 26; on older versions the channel id given to the builder
      // below is ignored.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        createNotificationChannel("call_notify", "呼叫消息", NotificationManager.IMPORTANCE_HIGH,
            notificationManager);
      }

      Log.e("CallNotifyBuilder", "startCallNotify---> title " + title + "content " + content);

      final Notification notification = new NotificationCompat.Builder(context, "call_notify")
          .setContentTitle(title)
          .setContentText(content)
          .setTicker(content)
          .setDefaults(-1)
          .setSmallIcon(R.drawable.ic_oe_app)
          .setAutoCancel(true)
          .setDeleteIntent(deletePendingIntent)
          .setContentIntent(openPendingIntent)
          .setWhen(System.currentTimeMillis())
          .build();

      // If the service is unavailable nothing is posted, yet a CallNotify is still returned and
      // its alarm still set.
      if (notificationManager != null) {
        notificationManager.notify(localNotifyId, notification);
      }
      final CallNotify callNotify = new CallNotify();
      callNotify.mOnDismissListener = onDismissListener;
      callNotify.mNotificationManager = notificationManager;
      callNotify.mNotificationId = localNotifyId;
      callNotify.mAction = ACTION_CALL;
      callNotify.mContext = context;
      callNotify.mTarget = target;
      callNotify.keepTime = keepTime;

      Log.e("CallNotifyBuilder", "startCallNotify---> 2222" );

      // Registering also arms the timeout alarm, so it must come after keepTime and the other
      // fields are copied.
      callNotify.registerReceiver();
      return callNotify;
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached only after an exception; callers must handle a null result.
    return null;

  }

  private void createNotificationChannel(String channelId, String channelName, int importance,
      NotificationManager manager) {
    NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

    if (manager != null) manager.createNotificationChannel(channel);
  }

  public CallNotifyBuilder setOnDismissListener(OnDismissListener listener) {
    onDismissListener = listener;
    return this;
  }

  /**
   * Live state of one posted call notification. Swipe-removal and timeout arrive at the receiver,
   * told apart by the "status" extra; a tap opens the target directly.
   */
  public static class CallNotify {
    private Context mContext;
    private String mAction;
    private OnDismissListener mOnDismissListener = null;
    private NotificationManager mNotificationManager;
    private int mNotificationId;
    private long keepTime;
    private Intent mTarget;

    /**
     * status defaults to 2, STATUS_CLICK, when the extra is missing, so such a broadcast starts
     * the target and cancels the alarm without releasing. STATUS_REMOVED, sent by a swipe or by
     * the alarm, notifies the listener before release clears it.
     */
    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra("status", 2);
        switch (status) {
          case STATUS_CLICK:
            context.startActivity(mTarget);
            cancelAlarm(context);
            break;
          case STATUS_REMOVED:
            if (mOnDismissListener != null) {
              mOnDismissListener.onDimiss();
            }
            release();
            break;
        }
      }
    };

    /**
     * The receiver is registered before the alarm is armed so the timeout broadcast has somewhere
     * to land; a failure to register is printed and the alarm is still set.
     */
    private void registerReceiver() {
      try {
        mContext.registerReceiver(mBroadcastReceiver, new IntentFilter(mAction),
            Context.RECEIVER_NOT_EXPORTED);
      } catch (Throwable e) {
        e.printStackTrace();
      }
      initAlarm(mContext);
    }

    private void unregisterReceiver() {
      try {
        mContext.unregisterReceiver(mBroadcastReceiver);
      } catch (Throwable e) {
        e.printStackTrace();
      }
      cancelAlarm(mContext);
    }

    /**
     * Returns at once when mNotificationManager is null, which release itself sets, so repeated
     * calls do nothing. The order is: cancel the notification, unregister (which also cancels the
     * alarm), then drop references.
     */
    public void release() {
      if (mNotificationManager == null) {
        return;
      }
      mNotificationManager.cancel(mNotificationId);
      unregisterReceiver();
      mContext = null;
      mNotificationManager = null;
      mOnDismissListener = null;
    }

    /**
     * True once release has cleared mContext; a freshly built CallNotify returns false.
     */
    public boolean isRelease() {
      return mContext == null;
    }
    /**
     * The PendingIntent built here matches the one used by initAlarm (same action, package and
     * request code), which is what lets AlarmManager find and cancel it.
     */
    private void cancelAlarm(Context context) {
      AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      PendingIntent pendingIntent = getPendingIntent(context);
      try {
        manager.cancel(pendingIntent);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    private void initAlarm(Context context) {
      // Cancelling first leaves at most one pending timeout for this action.
      cancelAlarm(context);
      PendingIntent pendingIntent = getPendingIntent(context);
      AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      // keepTime is in seconds, so the default of 30 fires 30 000 ms after now on the wall clock,
      // waking the device if it is asleep.
      alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
          + keepTime * 1000, pendingIntent);
    }

    /**
     * Request code 0 keeps the alarm apart from the delete intent (1). A status of
     * REMOVED makes a timeout run the same path as a swipe-away.
     */
    private PendingIntent getPendingIntent(Context context) {
      // Without FLAG_UPDATE_CURRENT an existing match is returned unchanged, and its extras are
      // the same anyway.
      Intent alarmIntent = new Intent(mAction);
      alarmIntent.setPackage(context.getPackageName());
      alarmIntent.putExtra("status", STATUS_REMOVED);
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent,
          PendingIntent.FLAG_IMMUTABLE);
      return pendingIntent;
    }
  }
}
