package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** Minified name of RxJava's ObservableEmpty (s = Observable.empty()); hands on to it. */
public final class w_2 extends Observable<Object> {
    public static final w_2 s = new w_2();

    private w_2() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.empty().subscribe(observer);
    }
}
