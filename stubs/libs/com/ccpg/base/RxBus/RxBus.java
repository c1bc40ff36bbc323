// Stand-in for the ccpg RxBus (com.ccpg.base.RxBus, RxJava 1): posts tagged events on one bus.
package com.ccpg.base.RxBus;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event, String tag) {
        bus.onNext(new Object[]{tag, event});
    }
}
