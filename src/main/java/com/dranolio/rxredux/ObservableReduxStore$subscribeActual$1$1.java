package com.dranolio.rxredux;

import kotlin.jvm.functions.Function0;

/** The state accessor a side effect gets: the store's current state. */
public final class ObservableReduxStore$subscribeActual$1$1 implements Function0<Object> {
    public final ObservableReduxStore$ReduxStoreObserver storeObserver;

    public ObservableReduxStore$subscribeActual$1$1(ObservableReduxStore$ReduxStoreObserver storeObserver) {
        this.storeObserver = storeObserver;
    }

    @Override
    public Object invoke() {
        return this.storeObserver.state;
    }
}
