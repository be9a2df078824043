package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** Minified name of RxJava's ObservableSingleSingle (singleOrError()); hands on to it. */
public final class t0_2<T> extends Single<T> {
    private final Single<T> delegate;

    public t0_2(ObservableSource<T> source) {
        delegate = Observable.wrap(source).singleOrError();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        delegate.subscribe(observer);
    }
}
