/*
 * Feeds upstream actions into the store's subject, where the reducer observer and side effects
 * receive them. Its subscription is tied to the store's shared disposables.
 */
package com.dranolio.rxredux;

import io.reactivex.disposables.Disposable;

/** Hands the upstream actions, and its end, on to the store's subject. */
public final class UpstreamObserver extends SimpleObserver<Object> {
    public final io.reactivex.subjects.Subject subject;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public UpstreamObserver(io.reactivex.subjects.Subject subject, io.reactivex.disposables.CompositeDisposable disposables) {
        this.subject = subject;
        this.disposables = disposables;
    }

    @Override
    public void doSubscribe(Disposable d) {
        // Adding the upstream subscription here lets disposing the store's composite cancel
        // upstream as well.
        this.disposables.add(d);
    }

    @Override
    public void doNext(Object item) {
        this.subject.onNext(item);
    }

    @Override
    public void doError(Throwable throwable) {
        this.subject.onError(throwable);
    }

    @Override
    public void doComplete() {
        this.subject.onComplete();
    }

    @Override
    public void doDispose() {
    }

    @Override
    public boolean isCancelled() {
        // Reports cancelled once that shared composite is disposed.
        return this.disposables.isDisposed();
    }
}
