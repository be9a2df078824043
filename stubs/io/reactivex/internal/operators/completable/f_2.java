package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

/** Minified name of RxJava's CompletableEmpty (s = Completable.complete()); hands on to it. */
public final class f_2 extends Completable {
    public static final f_2 s = new f_2();

    private f_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.complete().subscribe(observer);
    }
}
