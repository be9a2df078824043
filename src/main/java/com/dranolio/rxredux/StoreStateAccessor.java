package com.dranolio.rxredux;

import kotlin.jvm.functions.Function0;

/** The state accessor a side effect gets: the store's current state. */
public final class StoreStateAccessor implements Function0<Object> {
    public final ReduxStoreObserver storeObserver;

    public StoreStateAccessor(ReduxStoreObserver storeObserver) {
        this.storeObserver = storeObserver;
    }

    @Override
    public Object invoke() {
        return this.storeObserver.state;
    }
}
