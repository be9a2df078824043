package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import java.util.concurrent.Callable;

/**
 * Minified name of RxJava's ObservableDefer and ObservableError; hands on to them. Mode 0:
 * defer(callable returning an ObservableSource), 1: error(callable returning the Throwable).
 */
public final class m_2<T> extends Observable<T> {
    private final Observable<T> delegate;

    @SuppressWarnings("unchecked")
    public m_2(Callable<?> callable, int mode) {
        delegate = switch (mode) {
            case 0 -> Observable.defer((Callable<? extends ObservableSource<? extends T>>) callable);
            case 1 -> Observable.error((Callable<? extends Throwable>) callable);
            default -> throw new IllegalArgumentException("mode " + mode);
        };
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        delegate.subscribe(observer);
    }
}
