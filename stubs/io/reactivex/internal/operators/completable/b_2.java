package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Minified name of RxJava's CompletableAndThenCompletable, CompletableResumeNext and
 * CompletableOnErrorComplete; hands on to them. Mode 0: andThen(CompletableSource other),
 * 1: onErrorResumeNext(Function&lt;Throwable, CompletableSource&gt; other),
 * 2: onErrorComplete(Predicate&lt;Throwable&gt; other).
 */
public final class b_2 extends Completable {
    private final Completable delegate;

    @SuppressWarnings("unchecked")
    public b_2(CompletableSource source, Object other, int mode) {
        Completable completable = Completable.wrap(source);
        delegate = switch (mode) {
            case 0 -> completable.andThen((CompletableSource) other);
            case 1 -> completable.onErrorResumeNext((Function<? super Throwable, ? extends CompletableSource>) other);
            case 2 -> completable.onErrorComplete((Predicate<? super Throwable>) other);
            default -> throw new IllegalArgumentException("mode " + mode);
        };
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
