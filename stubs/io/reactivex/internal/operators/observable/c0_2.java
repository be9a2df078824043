package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Minified name of RxJava's ObservableFlattenIterable, ObservableMap and ObservableOnErrorReturn;
 * hands on to them. Mode 0: flatMapIterable(function returning an Iterable), 1: map(function),
 * 2: onErrorReturn(function from the Throwable to an item). Typed for mode 1.
 */
public final class c0_2<T, R> extends Observable<R> {
    private final Observable<R> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c0_2(ObservableSource<T> source, Function<? super T, ? extends R> function, int mode) {
        Observable<T> observable = Observable.wrap(source);
        delegate = switch (mode) {
            case 0 -> observable.flatMapIterable((Function) function);
            case 1 -> observable.map(function);
            case 2 -> (Observable<R>) observable.onErrorReturn((Function) function);
            default -> throw new IllegalArgumentException("mode " + mode);
        };
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        delegate.subscribe(observer);
    }
}
