/*
 * Holds the store's current state and turns each action from the subject into the next one through
 * the reducer. All disposal goes through the shared CompositeDisposable, so ending this observer
 * also ends everything registered with it.
 */
package com.dranolio.rxredux;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function2;

/**
 * Subscribed to the store's subject: reduces each action into the next state and hands the
 * initial state, then every new one, to the downstream observer. A throwing reducer ends the
 * stream with a ReducerException.
 */
public final class ReduxStoreObserver extends SimpleObserver<Object> {
    public final io.reactivex.observers.SerializedObserver actual;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final Function2 reducer;
    /**
     * Volatile because StoreStateAccessor reads it for side effects, possibly from another thread.
     */
    public volatile Object state;

    public ReduxStoreObserver(io.reactivex.observers.SerializedObserver actual, io.reactivex.disposables.CompositeDisposable disposables, Object state, Function2 reducer) {
        this.actual = actual;
        this.disposables = disposables;
        this.state = state;
        this.reducer = reducer;
    }

    @Override
    public void doSubscribe(Disposable d) {
        this.actual.onSubscribe(d);
        // Downstream gets the initial state at subscription, before any action is reduced.
        this.actual.onNext(this.state);
    }

    @Override
    public void doNext(Object action) {
        // Read once, so the reducer and a ReducerException see the same state even if the field
        // changes.
        Object current = this.state;
        Object next;
        try {
            next = this.reducer.invoke(current, action);
        } catch (Throwable e) {
            throw new ReducerException(current, action, e);
        }
        // Stored before it is emitted, so a side effect that reads state while downstream handles
        // it already sees the new value.
        this.state = next;
        this.actual.onNext(next);
    }

    @Override
    public void doError(Throwable throwable) {
        // Disposes first, cancelling upstream and side-effect subscriptions before the error is
        // passed on.
        this.disposables.dispose();
        this.actual.onError(throwable);
    }

    @Override
    public void doComplete() {
        this.disposables.dispose();
        this.actual.onComplete();
    }

    @Override
    public void doDispose() {
        this.disposables.dispose();
    }

    @Override
    public boolean isCancelled() {
        return this.disposables.isDisposed();
    }
}
