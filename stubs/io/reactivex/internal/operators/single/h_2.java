package io.reactivex.internal.operators.single;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** Minified name of RxJava's SingleObserveOn; hands on to it. Mode 0: observeOn(scheduler). */
public final class h_2<T> extends Single<T> {
    private final Single<T> delegate;

    public h_2(SingleSource<T> source, Scheduler scheduler, int mode) {
        if (mode != 0) {
            throw new IllegalArgumentException("mode " + mode);
        }
        delegate = Single.wrap(source).observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        delegate.subscribe(observer);
    }
}
