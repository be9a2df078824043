package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

/**
 * Minified name of RxJava's ObservableFilter and ObservableTakeUntilPredicate; hands on to them.
 * Mode 1: filter(predicate), 2: takeUntil(predicate), which also emits the item that matches.
 */
public final class c_2<T> extends Observable<T> {
    private final Observable<T> delegate;

    public c_2(ObservableSource<T> source, Predicate<? super T> predicate, int mode) {
        Observable<T> observable = Observable.wrap(source);
        delegate = switch (mode) {
            case 1 -> observable.filter(predicate);
            case 2 -> observable.takeUntil(predicate);
            default -> throw new IllegalArgumentException("mode " + mode);
        };
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        delegate.subscribe(observer);
    }
}
