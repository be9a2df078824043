/*
 * Connects the set-pin effect to an RxJava action stream. Only ShowPinEntry actions pass the type
 * filter, and each one is mapped to exactly one resulting action.
 */
package com.bravenex.branevel.fragment.onboard

import com.bravenex.branevel.fragment.autologin.CallbackAdapter
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.ShowPinEntry
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.reflect.e_2

class PinEntryEffectRef(private val useCase: SetupAppPinUseCase) : (Observable<*>, () -> GlobalState) -> Observable<*>, e_2 {
    override fun invoke(action: Observable<*>, state: () -> GlobalState): Observable<*> {
        // ShowPinEntry actions, each one passed through the set-pin effect
        val source = action.ofType(ShowPinEntry::class.java)
        // One lambda is built for each stream and reused for every action on it. It calls the
        // state provider on each action, so it sees the state current at that moment.
        val effectFunction = SetPinEffectLambda(state, useCase)
        return source.map(CallbackAdapter(17, effectFunction) as Function<ShowPinEntry, Action>)
    }
}
