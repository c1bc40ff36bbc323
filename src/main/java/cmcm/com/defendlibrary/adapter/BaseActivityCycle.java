package cmcm.com.defendlibrary.adapter;

import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;

import cmcm.com.defendlibrary.utils.Reflect;

/**
 * Finishes an activity through the activity manager service, by its token. Before API 24 the
 * service takes a boolean "finish task" flag, from 24 an int.
 */
public class BaseActivityCycle implements IActivityCycle {
  /** Finish only the activity, not the task it roots. */
  public static final int DONT_FINISH_TASK_WITH_ACTIVITY = 0;

  @Override public void finish(Message msg) {
    finishActivity((IBinder) msg.obj);
  }

  public void finishActivity(IBinder token) {
    Object service = Reflect.on("android.app.ActivityManagerNative").method("getDefault").invoke(null);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Reflect.on(service.getClass())
          .method("finishActivity", IBinder.class, int.class, Intent.class, int.class)
          .invoke(service, token, 0, null, DONT_FINISH_TASK_WITH_ACTIVITY);
    } else {
      Reflect.on(service.getClass())
          .method("finishActivity", IBinder.class, int.class, Intent.class, boolean.class)
          .invoke(service, token, 0, null, false);
    }
  }
}
