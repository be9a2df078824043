/*
 * Observable Redux store that, for each subscriber, builds a fresh action subject, a store
 * observer that reduces actions into state from the initial state, and one subscription per side
 * effect. Side effects receive the subject and a state accessor, and the actions they emit are fed
 * back onto the same subject, so the reducer sees them too. Every subscription made for one
 * subscriber goes into a single CompositeDisposable.
 */
package com.dranolio.rxredux;

import runtime.Intrinsics;

import io.reactivex.internal.functions.Functions;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

public final class ObservableReduxStore extends Observable {
    public final Object state;
    public final Observable upstream;
    public final List sideEffects;
    public final Function2 reducer;

    public ObservableReduxStore(Observable upstreamActionsObservable, Object state, List sideEffects, Function2 reducer) {
        super();
        Intrinsics.n(upstreamActionsObservable, "upstreamActionsObservable");
        Intrinsics.n(sideEffects, "sideEffects");
        this.state = state;
        this.upstream = upstreamActionsObservable;
        this.sideEffects = sideEffects;
        this.reducer = reducer;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        Intrinsics.n(observer, "observer");
        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        io.reactivex.observers.SerializedObserver serialized = new io.reactivex.observers.SerializedObserver(observer);
        ReduxStoreObserver storeObserver = new ReduxStoreObserver(serialized, disposables, this.state, this.reducer);
        io.reactivex.subjects.Subject subject = io.reactivex.subjects.PublishSubject.create().toSerialized();
        // The store observer subscribes before anything can emit, because a PublishSubject does
        // not replay earlier actions.
        subject.subscribe(storeObserver);
        Iterator iterator = this.sideEffects.iterator();

        while(iterator.hasNext()) {
            Function2 sideEffect = (Function2)iterator.next();
            Observable effectObservable = (Observable)sideEffect.invoke(subject, new StoreStateAccessor(storeObserver));
            SubjectForwarder nextForwarder = new SubjectForwarder(subject, 0);
            SubjectForwarder errorForwarder = new SubjectForwarder(subject, 1);
            EmptyAction emptyAction = EmptyAction.EMPTY;
            // Side-effect values and errors go back into the subject, while completion runs
            // EmptyAction and is ignored.
            disposables.add(effectObservable.subscribe(nextForwarder, errorForwarder, emptyAction, Functions.emptyConsumer()));
        }

        UpstreamObserver upstreamObserver = new UpstreamObserver(subject, disposables);
        // Upstream is subscribed last, so any action it emits right away already reaches every
        // side effect.
        this.upstream.subscribe(upstreamObserver);
    }
}
