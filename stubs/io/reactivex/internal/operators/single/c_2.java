package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import java.util.concurrent.Callable;

/**
 * Minified name of RxJava's SingleDefer and SingleFromCallable; hands on to them. Mode 0:
 * defer(callable returning a SingleSource), 2: fromCallable(callable). Typed for mode 2.
 */
public final class c_2<T> extends Single<T> {
    private final Single<T> delegate;

    @SuppressWarnings("unchecked")
    public c_2(Callable<? extends T> callable, int mode) {
        delegate = switch (mode) {
            case 0 -> Single.defer((Callable<? extends SingleSource<? extends T>>) (Callable<?>) callable);
            case 2 -> Single.fromCallable(callable);
            default -> throw new IllegalArgumentException("mode " + mode);
        };
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        delegate.subscribe(observer);
    }
}
