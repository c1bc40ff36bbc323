package com.fenritor.app.common.utils;

import android.view.View;

/**
 * The same double-tap guard as base's ClickProxy, under the name the common callers import.
 */
public class ClickProxy extends com.fenritor.app.base.util.ClickProxy {
    public ClickProxy(View.OnClickListener origin) {
        super(origin);
    }
}
