package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** Minified name of RxJava's ObservableTake with its limit fixed at one (take(1)); hands on to it. */
public final class z0<T> extends Observable<T> {
    private final Observable<T> delegate;

    public z0(ObservableSource<T> source) {
        delegate = Observable.wrap(source).take(1);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        delegate.subscribe(observer);
    }
}
