package io.reactivex.internal.operators.completable;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.BiFunction;
import java.util.concurrent.Callable;

/**
 * Minified name of RxJava's CompletableToSingle; hands on to it. Mode 0: toSingle(supplier), or
 * toSingleDefault(value) when supplier is null. The three-argument form is
 * ObservableReduceSeedSingle, i.e. reduce(seed, reducer), as ICCamHIK calls it.
 */
public final class l_2<T> extends Single<T> {
    private final Single<T> delegate;

    public l_2(int mode, CompletableSource source, Callable<? extends T> supplier, T value) {
        if (mode != 0) {
            throw new IllegalArgumentException("mode " + mode);
        }
        delegate = new CompletableToSingle<>(source, supplier, value);
    }

    public <U> l_2(ObservableSource<U> source, T seed, BiFunction<T, ? super U, T> reducer) {
        delegate = Observable.wrap(source).reduce(seed, reducer);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        delegate.subscribe(observer);
    }
}
