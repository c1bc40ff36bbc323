/*
 * Handler base that holds its target only through a weak reference and drops messages once the
 * target is gone; subclasses handle the remaining messages in handlerMessageAction.
 */
package com.talleno.cchenglib.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class SafeHandler<T> extends Handler {
    WeakReference<T> mObj;

    public SafeHandler(T obj) {
        mObj = new WeakReference<T>(obj);
    }

    public T getObj() {
        // Returns null once the target has been collected.
        return mObj.get();
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (!isObjectExist()) {
            return;
        }
        
        handlerMessageAction(msg);
    }

    public boolean isObjectExist() {
        return mObj != null && mObj.get() != null;
    }

    public abstract void handlerMessageAction(Message msg);
}
