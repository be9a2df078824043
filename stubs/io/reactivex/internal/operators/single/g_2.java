package io.reactivex.internal.operators.single;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Minified name of RxJava's SingleFlatMapCompletable (flatMapCompletable); hands on to it. The
 * mapper must return a CompletableSource.
 */
public final class g_2<T> extends Completable {
    private final Completable delegate;

    @SuppressWarnings("unchecked")
    public g_2(SingleSource<T> source, Function<? super T, ?> mapper) {
        delegate = Single.wrap(source).flatMapCompletable((Function<? super T, ? extends CompletableSource>) mapper);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
