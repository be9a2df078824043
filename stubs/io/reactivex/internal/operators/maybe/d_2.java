package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

/** Minified name of RxJava's MaybeEmpty (s = Maybe.empty()); hands on to it. */
public final class d_2 extends Maybe<Object> {
    public static final d_2 s = new d_2();

    private d_2() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.empty().subscribe(observer);
    }
}
