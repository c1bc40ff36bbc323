/*
 * Finishes an activity by its token through the activity manager service object, which is reached
 * by reflection.
 */
package cmcm.com.defendlibrary.adapter;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.IBinder;

import cmcm.com.defendlibrary.utils.Reflect;

public class ActivityCycle26 extends BaseActivityCycle {

  @Override public void finishActivity(IBinder token) {
    Object object =
        Reflect.on(ActivityManager.class).method("getService").invoke(null);
    // Looks up finishActivity on the service's runtime class, then calls it with result code 0, no
    // result Intent, and the inherited DONT_FINISH_TASK_WITH_ACTIVITY value.
    Reflect.on(object.getClass())
        .method("finishActivity", IBinder.class, int.class, Intent.class, int.class)
        .invoke(object, token, 0, null, DONT_FINISH_TASK_WITH_ACTIVITY);
  }
}
