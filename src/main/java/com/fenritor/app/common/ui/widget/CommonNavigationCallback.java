/*
 * ARouter callback holding one activity. Of the four navigation outcomes, only arrival does
 * anything, so a lost or interrupted route leaves the user on the current screen.
 */
package com.fenritor.app.common.ui.widget;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * Closes the starting screen once the target screen has been opened.
 */
public class CommonNavigationCallback implements NavigationCallback {
    private final Activity activity;

    public CommonNavigationCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {
        // Once this finishes, pressing back from the target no longer returns here.
        activity.finish();
    }

    @Override
    public void onInterrupt(Postcard postcard) {
    }
}
