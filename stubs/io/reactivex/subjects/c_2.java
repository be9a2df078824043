package io.reactivex.subjects;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** Minified name of RxJava's PublishSubject; hands on to one. */
public final class c_2<T> extends Observable<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    /** subscribe */
    public void b(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    /** onNext */
    public void f(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    public void onError(Throwable t) {
        subject.onError(t);
    }

    public void onComplete() {
        subject.onComplete();
    }
}
