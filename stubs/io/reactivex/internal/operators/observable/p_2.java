package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;

/**
 * Minified name of RxJava's ObservableDistinctUntilChanged; hands on to it. Mode 0:
 * distinctUntilChanged, comparing the keys of consecutive items with comparer.
 */
public final class p_2<T, K> extends Observable<T> {
    private final Observable<T> delegate;

    public p_2(ObservableSource<T> source, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer, int mode) {
        if (mode != 0) {
            throw new IllegalArgumentException("mode " + mode);
        }
        delegate = new ObservableDistinctUntilChanged<>(source, keySelector, comparer);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        delegate.subscribe(observer);
    }
}
