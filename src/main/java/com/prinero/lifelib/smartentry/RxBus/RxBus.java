package com.prinero.lifelib.smartentry.RxBus;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The event bus of the smart-entry module: one bus on which events are posted under a tag.
 */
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
