package com.fenritor.app.common.utils;

/**
 * True for a click that follows the previous one within half a second, anywhere in the app.
 */
public class IsFastClick {
    private static final long INTERVAL_MS = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
