/*
 * Pairs an event subscriber with its callback and thread mode, holding the subscriber only weakly
 * so registration does not keep it alive.
 */
package com.prinero.lifelib.smartentry.RxBus;

import java.lang.ref.WeakReference;

import rx.functions.Action1;

public final class EventModel {
    public WeakReference<Object> master;//监听对象
    public Action1 action;//回调
    public ThreadMode mode;//线程

    public EventModel(Object mOwner, Action1 mAction, ThreadMode mThreadMode) {
        master = new WeakReference<>(mOwner);
        action = mAction;
        mode = mThreadMode;
    }
}
