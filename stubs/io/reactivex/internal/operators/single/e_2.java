package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/**
 * Minified name of RxJava's SingleDoOnError and SingleDoOnSuccess; hands on to them. Mode 0:
 * doOnError(consumer of the Throwable), 1: doOnSuccess(consumer). Typed for mode 1.
 */
public final class e_2<T> extends Single<T> {
    private final Single<T> delegate;

    @SuppressWarnings("unchecked")
    public e_2(SingleSource<T> source, Consumer<? super T> consumer, int mode) {
        Single<T> single = Single.wrap(source);
        delegate = switch (mode) {
            case 0 -> single.doOnError((Consumer<? super Throwable>) (Consumer<?>) consumer);
            case 1 -> single.doOnSuccess(consumer);
            default -> throw new IllegalArgumentException("mode " + mode);
        };
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        delegate.subscribe(observer);
    }
}
