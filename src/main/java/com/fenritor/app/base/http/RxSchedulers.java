/*
 * One transformer type serves both Flowable and Observable chains through compose. Each chain is
 * subscribed on the io scheduler, and only the scheduler that delivers results differs.
 */
package com.fenritor.app.base.http;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switches for the service calls: work on the io scheduler, results on the main thread
 * ({@link #inIoMain()}) or on the io thread too ({@link #inIo()}).
 */
public final class RxSchedulers {

    /**
     * Static helpers only; no instances.
     */
    private RxSchedulers() {
    }

    /**
     * Builds a new Transformer on each call so that each one gets its own T.
     */
    public static <T> Transformer<T> inIoMain() {
        return new Transformer<>(AndroidSchedulers.mainThread());
    }

    public static <T> Transformer<T> inIo() {
        return new Transformer<>(Schedulers.io());
    }

    public static final class Transformer<T> implements FlowableTransformer<T, T>, ObservableTransformer<T, T> {
        private final Scheduler observeOn;

        Transformer(Scheduler observeOn) {
            this.observeOn = observeOn;
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // subscribeOn moves the upstream work to io wherever subscribe is called; observeOn
            // then switches only what runs downstream.
            return upstream.subscribeOn(Schedulers.io()).observeOn(observeOn);
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(observeOn);
        }
    }
}
