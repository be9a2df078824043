package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import java.util.concurrent.Callable;

/**
 * Minified name of RxJava's CompletableDefer and CompletableFromCallable; hands on to them.
 * Mode 0: defer(callable returning a CompletableSource), 1: fromCallable(callable).
 */
public final class e_2 extends Completable {
    private final Completable delegate;

    @SuppressWarnings("unchecked")
    public e_2(Callable<?> callable, int mode) {
        delegate = switch (mode) {
            case 0 -> Completable.defer((Callable<? extends CompletableSource>) callable);
            case 1 -> Completable.fromCallable(callable);
            default -> throw new IllegalArgumentException("mode " + mode);
        };
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
