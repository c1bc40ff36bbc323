/*
 * Tracks the screen-on and screen-off broadcasts, keeps the latest state for isScreenOn, and
 * forwards each change to an optional listener. The listener runs before the flag is updated, so a
 * call to isScreenOn from inside the callback still returns the previous state.
 */
package com.torsano.accesscontrol.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torsano.core.helper.LogHelper;

public class ScreenStateReceiver extends BroadcastReceiver {

    /**
     * Starts as true, so until the first screen-off broadcast the screen is assumed to be on.
     */
    private boolean screenOn = true;

    public interface ScreenStateListener {
        void screenOn();
        void screenOff();
    }

    private ScreenStateListener listener;

    public void setListener(ScreenStateListener listener) {
        this.listener = listener;
    }

    public boolean isScreenOn() {
        return screenOn;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            if (this.listener != null) {
                this.listener.screenOn();
            }
            screenOn = true;
            LogHelper.log("OnePixelActivity screenOn");
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            if (this.listener != null) {
                listener.screenOff();
            }
            screenOn = false;
            LogHelper.log("OnePixelActivity screenOff");
        }
        // Sent after every broadcast this receiver gets, whatever its action, and limited to this
        // app's own package.
        Intent talkback = new Intent("com.talleno.start.talkback.service");
        talkback.setPackage(context.getPackageName());
        context.sendBroadcast(talkback);
    }
}
