/*
 * Builds a store effect that ignores the state getter and relays every incoming action to the
 * store's effect subject through StoreEventsEffectSink.
 */
package com.bravenex.branevel.redux

import com.bravenex.branevel.fragment.streaming.FunctionAdapter
import com.bravenex.branevel.redux.AppStore as Store
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

/**
 * Moves the action stream to the main scheduler and hands each action to [StoreEventsEffectSink].
 */
class StoreEventsEffect(private val store: Store) : (Observable<Action>, () -> GlobalState) -> Any {

    /**
     * observeOn comes before flatMap, so the sink and the effectSubject it feeds are reached on
     * the Android main thread.
     */
    override fun invoke(actions: Observable<Action>, state: () -> GlobalState): Observable<Any> =
            actions.observeOn(AndroidSchedulers.mainThread()).flatMap(FunctionAdapter(8, StoreEventsEffectSink(store)) as Function<Action, ObservableSource<Any>>)
}
