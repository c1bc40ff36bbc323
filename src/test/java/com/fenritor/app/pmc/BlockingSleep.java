package com.fenritor.app.pmc;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/** As on a device, SystemClock.sleep blocks its thread: the door tasks pace their scans and retries with it. */
@Implements(SystemClock.class)
public class BlockingSleep extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long ms) {
        long end = System.currentTimeMillis() + ms;
        boolean interrupted = false;
        for (long left = ms; left > 0; left = end - System.currentTimeMillis()) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
    }
}
