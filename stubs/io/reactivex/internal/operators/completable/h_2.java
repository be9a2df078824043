package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

/** Minified name of RxJava's CompletableObserveOn; hands on to it. Mode 0: observeOn(scheduler). */
public final class h_2 extends Completable {
    private final Completable delegate;

    public h_2(CompletableSource source, Scheduler scheduler, int mode) {
        if (mode != 0) {
            throw new IllegalArgumentException("mode " + mode);
        }
        delegate = Completable.wrap(source).observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
