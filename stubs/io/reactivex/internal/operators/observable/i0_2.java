package io.reactivex.internal.operators.observable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** Minified name of RxJava's ObservableIgnoreElementsCompletable (ignoreElements()); hands on to it. */
public final class i0_2<T> extends Completable {
    private final Completable delegate;

    public i0_2(ObservableSource<T> source) {
        delegate = Observable.wrap(source).ignoreElements();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
