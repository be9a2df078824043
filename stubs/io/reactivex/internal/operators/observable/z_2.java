package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Minified name of RxJava's ObservableFlatMapSingle and ObservableOnErrorNext; hands on to them.
 * Mode 2: flatMapSingle(mapper, delayErrors = flag), 3: onErrorResumeNext(function from the
 * Throwable to an ObservableSource, allowFatal = flag). Typed for mode 2.
 */
public final class z_2<T, R> extends Observable<R> {
    private final Observable<R> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public z_2(int mode, ObservableSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper, boolean flag) {
        delegate = switch (mode) {
            case 2 -> Observable.wrap(source).flatMapSingle(mapper, flag);
            case 3 -> new ObservableOnErrorNext(source, (Function) mapper, flag);
            default -> throw new IllegalArgumentException("mode " + mode);
        };
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        delegate.subscribe(observer);
    }
}
