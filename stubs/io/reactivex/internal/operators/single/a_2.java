package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** Minified name of RxJava's SingleCache (cache()); hands on to it. */
public final class a_2<T> extends Single<T> {
    private final Single<T> delegate;

    public a_2(SingleSource<T> source) {
        delegate = Single.wrap(source).cache();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        delegate.subscribe(observer);
    }
}
