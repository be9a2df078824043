package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

/** Minified name of RxJava's ObservableDoOnEach as doOnNext(onNext); hands on to it. */
public final class r_2<T> extends Observable<T> {
    private final Observable<T> delegate;

    public r_2(ObservableSource<T> source, Consumer<? super T> onNext) {
        delegate = Observable.wrap(source).doOnNext(onNext);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        delegate.subscribe(observer);
    }
}
