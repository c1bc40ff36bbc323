/*
 * Contract for ending an activity in response to a Message.
 */
package cmcm.com.defendlibrary.adapter;

import android.os.Message;

public interface IActivityCycle {
  void finish(Message msg);
}
