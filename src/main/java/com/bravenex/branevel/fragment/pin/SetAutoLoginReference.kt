/*
 * Keeps only PinActionDefault actions and maps each, via EffectAdapter kind 5 (handled by its
 * default branch), to SetAutoLoginAction, whose empty result adds nothing to the merged stream.
 */
package com.bravenex.branevel.fragment.pin

import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.PinActionDefault
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.reflect.e_2

class SetAutoLoginReference(
        private val receiver: AskPinUseCase
) : (Any, Any) -> Any, e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any, o1: Any): Any {
        // Casts fail with ClassCastException on other argument types.
        return setAutoLoginEffect(o as Observable<*>,
                o1 as () -> GlobalState)
    }

    private fun setAutoLoginEffect(ofType: Observable<*>, stateProvider: () -> GlobalState): Observable<*> {
        return ofType.ofType(PinActionDefault::class.java)
                .flatMap(EffectAdapter<ObservableSource<Any>>(SetAutoLoginAction(receiver, stateProvider), 5))
    }
}
