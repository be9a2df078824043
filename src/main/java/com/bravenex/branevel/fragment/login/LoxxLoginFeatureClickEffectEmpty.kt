package com.bravenex.branevel.fragment.login

import io.reactivex.Observable

internal object LoxxLoginFeatureClickEffectEmpty : (LoginClickedAction) -> Observable<Any> {

    /**
     * Every click maps to the same Observable.empty(), whatever the action holds.
     */
    override fun invoke(action: LoginClickedAction) = Observable.empty<Any>()
}
