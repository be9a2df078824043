package io.reactivex.internal.operators.mixed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Minified name of RxJava's CompletableAndThenObservable and SingleFlatMapObservable; hands on to
 * them. Only mode 2 is built here: flatMapObservable(mapper) on a Single.
 */
public final class a_2<T, R> extends Observable<R> {
    private final Observable<R> delegate;

    public a_2(int mode, SingleSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        if (mode != 2) {
            throw new IllegalArgumentException("mode " + mode);
        }
        delegate = Single.wrap(source).flatMapObservable(mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        delegate.subscribe(observer);
    }
}
