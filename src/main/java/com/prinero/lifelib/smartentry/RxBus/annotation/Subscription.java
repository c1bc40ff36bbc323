/*
 * Pairs an object-typed Observable with a tag string; the constructor sets both values and the
 * getters only read them back.
 */
package com.prinero.lifelib.smartentry.RxBus.annotation;

import rx.Observable;

public final class Subscription {

    /**
     * The only constructor always assigns tag, even with null, so this initial value never
     * survives construction.
     */
    private String tag = "default_tag";
    private Observable<Object> event;

    public Subscription(Observable<Object> event, String tag) {
        this.event = event;
        this.tag = tag;
    }

    public Observable<Object> getEvent() {
        return event;
    }

    public String getTag() {
        return tag;
    }
}
