package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

/** Minified name of RxJava's SingleCreate; hands on to it. Mode 0: create(source). */
public final class b_2<T> extends Single<T> {
    private final Single<T> delegate;

    public b_2(SingleOnSubscribe<T> source, int mode) {
        if (mode != 0) {
            throw new IllegalArgumentException("mode " + mode);
        }
        delegate = Single.create(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        delegate.subscribe(observer);
    }
}
