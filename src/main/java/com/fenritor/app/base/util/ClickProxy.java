package com.fenritor.app.base.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to the wrapped listener unless the last one it passed on was less than a
 * second ago, so a double tap acts once.
 */
public class ClickProxy implements View.OnClickListener {

    private static final long INTERVAL_MS = 1000;

    private final View.OnClickListener origin;
    private long lastClick;

    public ClickProxy(View.OnClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick == 0 || now - lastClick >= INTERVAL_MS) {
            lastClick = now;
            origin.onClick(v);
        }
    }
}
