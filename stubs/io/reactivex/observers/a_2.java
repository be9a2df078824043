package io.reactivex.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Minified name of RxJava's SerializedObserver; hands on to it. */
public final class a_2<T> implements Observer<T> {
    private final SerializedObserver<T> serialized;

    public a_2(Observer<? super T> actual) {
        serialized = new SerializedObserver<>(actual);
    }

    @Override
    public void onSubscribe(Disposable d) {
        serialized.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        serialized.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        serialized.onError(t);
    }

    @Override
    public void onComplete() {
        serialized.onComplete();
    }
}
