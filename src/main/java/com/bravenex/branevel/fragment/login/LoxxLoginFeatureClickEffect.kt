package com.bravenex.branevel.fragment.login

import io.reactivex.Observable as PermissionTask

internal class LoxxLoginFeatureClickEffect(private val store: LoginFeature) : (PermissionTask<LoginAction>, () -> LoginState) -> PermissionTask<Any> {

    /**
     * Only LoginClickedAction items pass. Login is dispatched as a side effect, then each click
     * maps through LoxxLoginFeatureClickEffectEmpty.
     */
    override fun invoke(actions: PermissionTask<LoginAction>, state: () -> LoginState): PermissionTask<Any> =
        actions.ofType(LoginClickedAction::class.java)
            .doOnNext(LoxxLoginFeatureClickEffectLogin(state, store))
            .flatMap(LoxxLoginFeatureClickEffectEmpty)
}
