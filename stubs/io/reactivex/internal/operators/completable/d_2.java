package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Action;

/**
 * Minified name of RxJava's CompletableCreate and CompletableFromAction; hands on to them.
 * Mode 0: create(CompletableOnSubscribe source), 2: fromAction(Action source).
 */
public final class d_2 extends Completable {
    private final Completable delegate;

    public d_2(Object source, int mode) {
        delegate = switch (mode) {
            case 0 -> Completable.create((CompletableOnSubscribe) source);
            case 2 -> Completable.fromAction((Action) source);
            default -> throw new IllegalArgumentException("mode " + mode);
        };
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
