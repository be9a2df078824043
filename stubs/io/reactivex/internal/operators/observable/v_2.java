package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Minified name of RxJava's ObservableElementAtSingle at index 0; hands on to it: first(defaultItem),
 * or firstOrError() when defaultItem is null.
 */
public final class v_2<T> extends Single<T> {
    private final Single<T> delegate;

    public v_2(ObservableSource<T> source, T defaultItem) {
        delegate = new ObservableElementAtSingle<>(source, 0L, defaultItem);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        delegate.subscribe(observer);
    }
}
