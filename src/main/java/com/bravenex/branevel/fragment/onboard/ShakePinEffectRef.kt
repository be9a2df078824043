/*
 * Connects the shake effect to an RxJava action stream. Only PinEntryActionDefault actions pass
 * the type filter, and each one is mapped to ConfirmPin.
 */
package com.bravenex.branevel.fragment.onboard

import com.bravenex.branevel.fragment.autologin.CallbackAdapter
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.PinEntryActionDefault
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.reflect.e_2

class ShakePinEffectRef(private val useCase: SetupAppPinUseCase) : (Observable<*>, () -> GlobalState) -> Observable<*>, e_2 {
    override fun invoke(action: Observable<*>, state: () -> GlobalState): Observable<*> {
        // PinEntryActionDefault actions, each one passed through the shake effect
        val source = action.ofType(PinEntryActionDefault::class.java)
        // ShakePinEffectLambda is a single object with no state, so every stream shares it instead
        // of building its own instance as the set-pin effect does.
        return source.map(CallbackAdapter(18, ShakePinEffectLambda) as Function<PinEntryActionDefault, Action>)
    }
}
