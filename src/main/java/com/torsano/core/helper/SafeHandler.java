/*
 * Subclasses implement handlerMessageAction and reach the target through getObj, which returns
 * null once the target is collected.
 */
package com.torsano.core.helper;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 此类是用于在使用Handler处理消息时，为了防止被handler内部类隐式地持有对象的引用，从而导致对象不能被释放
 */
public abstract class SafeHandler<T> extends Handler {

    WeakReference<T> activityRef;

    /**
     * Uses Handler's no-argument constructor, so it binds to the Looper of the thread that
     * constructs it, and that Looper must exist.
     */
    public SafeHandler(T activityRef) {
        this.activityRef = new WeakReference<T>(activityRef);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Messages that arrive after the target is collected are dropped without notice.
        if (!isObjectExist()) return;

        handlerMessageAction(msg);
    }

    public T getObj() {
        return activityRef.get();
    }

    public boolean isObjectExist() {
        return !(activityRef == null || activityRef.get() == null);
    }

    public abstract void handlerMessageAction(Message msg);
}
