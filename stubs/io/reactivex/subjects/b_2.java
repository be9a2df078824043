package io.reactivex.subjects;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.util.NotificationLite;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Minified name of RxJava's BehaviorSubject; hands on to one. s holds what the subject holds: the
 * latest value, or the completion or error (as NotificationLite) once it has ended.
 */
public final class b_2<T> extends Subject<T> {
    public final AtomicReference<Object> s = new AtomicReference<>();
    private final BehaviorSubject<T> subject;

    public b_2() {
        subject = BehaviorSubject.create();
    }

    private b_2(T defaultValue) {
        subject = BehaviorSubject.createDefault(defaultValue);
        s.set(defaultValue);
    }

    /** createDefault */
    public static <T> b_2<T> N(T defaultValue) {
        return new b_2<>(defaultValue);
    }

    /** onNext */
    public void f(T value) {
        onNext(value);
    }

    /** subscribe(onNext) */
    public Disposable H(Consumer<? super T> onNext) {
        return subscribe(onNext);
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
        s.set(value);
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable t) {
        s.set(NotificationLite.error(t));
        subject.onError(t);
    }

    @Override
    public void onComplete() {
        s.set(NotificationLite.complete());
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

    public boolean hasValue() {
        return subject.hasValue();
    }

    public T getValue() {
        return subject.getValue();
    }
}
