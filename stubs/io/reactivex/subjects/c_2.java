package io.reactivex.subjects;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Minified name of RxJava's PublishSubject; hands on to one, serialized: the store's subject is fed
 * by effects on several threads (the central's scheduler, io, the main thread) at once.
 */
public final class c_2<T> extends Subject<T> implements Consumer<T> {
    private final Subject<T> subject = PublishSubject.<T>create().toSerialized();

    /** subscribe */
    public void b(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    /** onNext */
    public void f(T value) {
        subject.onNext(value);
    }

    /** accept: onNext, so the subject also serves as a consumer */
    @Override
    public void accept(T value) {
        subject.onNext(value);
    }

    /** observeOn */
    public Observable<T> B(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable t) {
        subject.onError(t);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
