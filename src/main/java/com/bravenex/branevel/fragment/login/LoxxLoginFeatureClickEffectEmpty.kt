package com.bravenex.branevel.fragment.login

import io.reactivex.internal.operators.observable.w_2

internal object LoxxLoginFeatureClickEffectEmpty : (LoginClickedAction) -> w_2 {

    /**
     * Every click maps to the same w_2.s, whatever the action holds.
     */
    override fun invoke(action: LoginClickedAction) = w_2.s
}
