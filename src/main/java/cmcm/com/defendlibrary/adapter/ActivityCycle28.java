/*
 * Finishes activities through the activity manager service, reached by reflection, and handles a
 * finish Message by reading the activity token from its payload and finishing by that token.
 */
package cmcm.com.defendlibrary.adapter;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import cmcm.com.defendlibrary.utils.Reflect;

public class ActivityCycle28 extends BaseActivityCycle {

  @Override public void finishActivity(IBinder token) {
    Object object =
        Reflect.on(ActivityManager.class).method("getService").invoke(null);
    Reflect.on(object.getClass())
        .method("finishActivity", IBinder.class, int.class, Intent.class, int.class)
        .invoke(object, token, 0, null, DONT_FINISH_TASK_WITH_ACTIVITY);
  }

  @Override public void finish(Message msg) {
    Object obj = msg.obj;
    // Reads the mActivityToken field from the payload's own class, so msg.obj must be non-null and
    // declare that field.
    IBinder token =
        (IBinder) Reflect.on(obj.getClass()).field("mActivityToken").get(obj);
    finishActivity(token);
  }
}
