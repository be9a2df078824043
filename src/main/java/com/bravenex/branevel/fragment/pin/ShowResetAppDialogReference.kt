/*
 * Keeps only PinActionClear actions and maps each, via EffectAdapter kind 3, to the single
 * RESET_APP toggle from ShowResetAppDialogAction, merged by flatMap.
 */
package com.bravenex.branevel.fragment.pin

import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.PinActionClear
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.reflect.e_2

class ShowResetAppDialogReference(
        private val receiver: AskPinUseCase
) : (Any, Any) -> Any, e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any, o1: Any): Any {
        // Casts throw ClassCastException if the arguments are not an action Observable and a
        // GlobalState supplier.
        return showResetAppDialogEffect(o as Observable<*>,
                o1 as () -> GlobalState)
    }

    private fun showResetAppDialogEffect(
            ofType: Observable<*>,
            stateProvider: () -> GlobalState
    ): Observable<*> {
        return ofType.ofType(PinActionClear::class.java)
                .flatMap(EffectAdapter<ObservableSource<Any>>(ShowResetAppDialogAction, 3))
    }
}
