package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import java.util.List;

/** Minified name of RxJava's ObservableToListSingle (toList()); hands on to it. */
public final class e_2<T> extends Single<List<T>> {
    private final Single<List<T>> delegate;

    public e_2(ObservableSource<T> source) {
        delegate = Observable.wrap(source).toList();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super List<T>> observer) {
        delegate.subscribe(observer);
    }
}
