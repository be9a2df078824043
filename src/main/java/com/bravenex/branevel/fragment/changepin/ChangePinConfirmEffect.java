/*
 * Binds a ChangePinUseCase to confirmEffect as a two-argument function that takes the action
 * stream and a Function0 for the state.
 */
package com.bravenex.branevel.fragment.changepin;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The change-PIN confirm effect (confirmEffect), bound to its use case.
 */
public final class ChangePinConfirmEffect implements kotlin.reflect.e_2, Function2<Object, Object, Object> {
    public final ChangePinUseCase useCase;

    public ChangePinConfirmEffect(ChangePinUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object actions, Object state) {
        // The casts are unchecked, so arguments other than an Observable and a Function0 throw
        // ClassCastException.
        return ConfirmEffectLambdaKt.confirmEffect(useCase, (Observable<?>) actions, (Function0) state);
    }
}
