package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Minified name of RxJava's ObservableRetryWhen (retryWhen(handler)); hands on to it. The handler
 * must return an ObservableSource.
 */
public final class p0_2<T> extends Observable<T> {
    private final Observable<T> delegate;

    @SuppressWarnings("unchecked")
    public p0_2(ObservableSource<T> source, Function<? super Observable<Throwable>, ?> handler) {
        delegate = Observable.wrap(source).retryWhen((Function<? super Observable<Throwable>, ? extends ObservableSource<?>>) handler);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        delegate.subscribe(observer);
    }
}
