/*
 * Base observer that holds its upstream Disposable in itself and routes each callback through an
 * abstract hook. Errors thrown by hooks are caught: non-fatal ones from doNext or doSubscribe
 * dispose upstream and become onError, while ones from the terminal hooks go to the global
 * RxJavaPlugins handler. Terminal events mark the reference disposed before calling their hook.
 */
package com.dranolio.rxredux;

import runtime.Intrinsics;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SimpleObserver<T> extends AtomicReference<Disposable> implements Observer, Disposable {
    public abstract void doComplete();

    public abstract void doDispose();

    public abstract void doError(Throwable throwable);

    public abstract void doNext(Object item);

    public abstract void doSubscribe(Disposable d);

    public abstract boolean isCancelled();

    @Override
    public final void onSubscribe(Disposable s) {
        Intrinsics.n(s, "s");
        // setOnce accepts only the first Disposable and rejects later ones, so doSubscribe runs at
        // most once. Subclasses receive this rather than s, so disposing from downstream also runs
        // doDispose.
        if (DisposableHelper.setOnce(this, s)) {
            try {
                this.doSubscribe(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                s.dispose();
                this.onError(e);
            }
        }

    }

    @Override
    public final void onNext(Object item) {
        if (!this.isDisposed()) {
            try {
                this.doNext(item);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                this.get().dispose();
                this.onError(e);
            }
        }

    }

    @Override
    public final void onComplete() {
        if (!this.isDisposed()) {
            this.lazySet(DisposableHelper.DISPOSED);

            try {
                this.doComplete();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

    }

    @Override
    public final void onError(Throwable t) {
        Intrinsics.n(t, "t");
        if (!this.isDisposed()) {
            this.lazySet(DisposableHelper.DISPOSED);

            try {
                this.doError(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The original error and the one thrown by the hook reach the global handler
                // together.
                RxJavaPlugins.onError((Throwable)(new CompositeException(t, e)));
            }
        }

    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        this.doDispose();
    }

    @Override
    public final boolean isDisposed() {
        // True only when the reference holds DISPOSED and isCancelled also returns true, so the
        // guards in onNext, onComplete and onError depend on both.
        return this.get() == DisposableHelper.DISPOSED && this.isCancelled();
    }
}
