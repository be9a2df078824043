package com.bravenex.branevel.redux

import com.bravenex.branevel.redux.AppStore as Store
import io.reactivex.Observable

/**
 * Forwards every action to the store's effect subject and emits nothing itself.
 */
class StoreEventsEffectSink(private val store: Store) : Function1<Any, Any?> {
    /**
     * Publishes the action on the store's effect subject. Invoked through StoreEventsEffect, this
     * runs on the main scheduler.
     */
    override fun invoke(action: Any): Observable<Any> {
        store.effectSubject.onNext(action as Action)
        return Observable.empty()
    }
}
