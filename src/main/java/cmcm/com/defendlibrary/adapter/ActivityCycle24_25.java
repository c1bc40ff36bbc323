/*
 * Finishes an activity by its token using the inherited base implementation unchanged.
 */
package cmcm.com.defendlibrary.adapter;

import android.os.IBinder;

public class ActivityCycle24_25 extends BaseActivityCycle {
  @Override public void finishActivity(IBinder token) {
    super.finishActivity(token);
  }
}
