/*
 * Keeps only CameraStopped actions from the incoming action stream and maps each, through
 * EffectAdapter kind 2, to the actions CheckPinEffectAction emits, merged by flatMap into one
 * stream.
 */
package com.bravenex.branevel.fragment.pin

import com.bravenex.branevel.redux.CameraStopped
import com.bravenex.branevel.redux.GlobalState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.reflect.e_2

class CheckPinEffectReference(
        private val receiver: AskPinUseCase
) : (Any, Any) -> Any, e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any, o1: Any): Any {
        // Casts fail with ClassCastException on other argument types.
        return checkPinEffect(o as Observable<*>,
                o1 as () -> GlobalState)
    }

    private fun checkPinEffect(ofType: Observable<*>, stateProvider: () -> GlobalState): Observable<*> {
        return ofType.ofType(CameraStopped::class.java)
                .flatMap(EffectAdapter<ObservableSource<Any>>(
                        CheckPinEffectAction(receiver, stateProvider), 2))
    }
}
