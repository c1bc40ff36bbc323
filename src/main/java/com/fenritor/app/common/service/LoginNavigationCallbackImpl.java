/*
 * Only an interrupted navigation gets a reaction here; the found, lost and arrival cases do
 * nothing.
 */
package com.fenritor.app.common.service;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A navigation that an interceptor stops goes to the login screen instead.
 */
public class LoginNavigationCallbackImpl implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        // Opens the login route with no extras, and the stopped target is not kept, so login does
        // not lead back to it.
        ARouter.getInstance().build("/user/LoginActivity").navigation();
    }
}
