/*
 * Turns each LoginClickedAction into a login dispatch as a side effect and emits nothing
 * downstream, since every click flat-maps to an empty Observable; other action types are dropped.
 */
package com.bravenex.branevel.fragment.login

import io.reactivex.Observable

internal class LoxxLoginFeatureClickEffect(private val store: LoginFeature) : (Observable<LoginAction>, () -> LoginState) -> Observable<Any> {

    override fun invoke(actions: Observable<LoginAction>, state: () -> LoginState): Observable<Any> =
        actions.ofType(LoginClickedAction::class.java)
            .doOnNext(LoxxLoginFeatureClickEffectLogin(state, store))
            .flatMap(LoxxLoginFeatureClickEffectEmpty)
}
