package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** Minified name of RxJava's ObservableTakeUntil (takeUntil(other)); hands on to it. */
public final class a1_2<T> extends Observable<T> {
    private final Observable<T> delegate;

    public a1_2(ObservableSource<T> source, ObservableSource<?> other) {
        delegate = Observable.wrap(source).takeUntil(other);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        delegate.subscribe(observer);
    }
}
