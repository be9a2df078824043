/*
 * Keeps only PinActionDefault actions and maps each, via EffectAdapter kind 4, to the navigation
 * Observable from NavigateAfterPinAction, merged by flatMap.
 */
package com.bravenex.branevel.fragment.pin

import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.PinActionDefault
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.reflect.e_2

class NavigateAfterPinReference(
        private val receiver: AskPinUseCase
) : (Any, Any) -> Any, e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any, o1: Any): Any {
        // Casts throw ClassCastException if the arguments are not an action Observable and a
        // GlobalState supplier.
        return navigateAfterPin(o as Observable<*>,
                o1 as () -> GlobalState)
    }

    private fun navigateAfterPin(ofType: Observable<*>, stateProvider: () -> GlobalState): Observable<*> {
        return ofType.ofType(PinActionDefault::class.java)
                .flatMap(EffectAdapter<ObservableSource<Any>>(NavigateAfterPinAction(receiver), 4))
    }
}
