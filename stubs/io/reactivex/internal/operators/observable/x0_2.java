package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** Minified name of RxJava's ObservableSwitchIfEmpty; hands on to it. Mode 0: switchIfEmpty(other). */
public final class x0_2<T> extends Observable<T> {
    private final Observable<T> delegate;

    public x0_2(ObservableSource<T> source, ObservableSource<? extends T> other, int mode) {
        if (mode != 0) {
            throw new IllegalArgumentException("mode " + mode);
        }
        delegate = Observable.wrap(source).switchIfEmpty(other);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        delegate.subscribe(observer);
    }
}
