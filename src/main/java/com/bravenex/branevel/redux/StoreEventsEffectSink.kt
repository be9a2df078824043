package com.bravenex.branevel.redux

import io.reactivex.internal.operators.observable.w

/**
 * Forwards every action to the store's effect subject and emits nothing itself.
 */
class StoreEventsEffectSink(private val store: Store) : (Action) -> Any {
    /**
     * Publishes the action on the store's effect subject. Invoked through StoreEventsEffect, this
     * runs on the main scheduler.
     */
    override fun invoke(action: Action): w {
        store.effectSubject.onNext(action)
        return w.s
    }
}
