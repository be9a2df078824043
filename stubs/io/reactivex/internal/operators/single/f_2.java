package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Minified name of RxJava's SingleFlatMap, SingleResumeNext and SingleMap; hands on to them.
 * Mode 0: flatMap(function returning a SingleSource), 1: onErrorResumeNext(function from the
 * Throwable to a SingleSource), 2: map(function). Typed for mode 2.
 */
public final class f_2<T, R> extends Single<R> {
    private final Single<R> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public f_2(SingleSource<T> source, Function<? super T, ? extends R> function, int mode) {
        Single<T> single = Single.wrap(source);
        delegate = switch (mode) {
            case 0 -> single.flatMap((Function) function);
            case 1 -> (Single<R>) single.onErrorResumeNext((Function) function);
            case 2 -> single.map(function);
            default -> throw new IllegalArgumentException("mode " + mode);
        };
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        delegate.subscribe(observer);
    }
}
