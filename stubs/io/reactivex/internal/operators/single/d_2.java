package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Minified name of RxJava's SingleZipArray; hands on to it. Mode 1: zipArray(zipper, sources). */
public final class d_2<R> extends Single<R> {
    private final Single<R> delegate;

    public d_2(int mode, SingleSource<?>[] sources, Function<? super Object[], ? extends R> zipper) {
        if (mode != 1) {
            throw new IllegalArgumentException("mode " + mode);
        }
        delegate = Single.zipArray(zipper, sources);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        delegate.subscribe(observer);
    }
}
