package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** Minified name of RxJava's ObservableEmpty (s = Observable.empty()); hands on to it. */
public final class w extends Observable<Object> {
    public static final w s = new w();

    private w() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.empty().subscribe(observer);
    }
}
