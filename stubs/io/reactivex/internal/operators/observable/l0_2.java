package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/** Minified name of RxJava's ObservableObserveOn (observeOn(scheduler)); hands on to it. */
public final class l0_2<T> extends Observable<T> {
    private final Observable<T> delegate;

    public l0_2(ObservableSource<T> source, Scheduler scheduler) {
        delegate = Observable.wrap(source).observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        delegate.subscribe(observer);
    }
}
