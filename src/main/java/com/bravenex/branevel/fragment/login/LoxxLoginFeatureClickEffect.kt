package com.bravenex.branevel.fragment.login

import reactive.PermissionTask

internal class LoxxLoginFeatureClickEffect(private val store: LoginFeature) : (PermissionTask, () -> LoginState) -> PermissionTask {

    /**
     * Only LoginClickedAction items pass. Login is dispatched as a side effect, then each click
     * maps through LoxxLoginFeatureClickEffectEmpty.
     */
    override fun invoke(actions: PermissionTask, state: () -> LoginState) =
        actions.ofType(LoginClickedAction::class.java)
            .doOnNext(LoxxLoginFeatureClickEffectLogin(state, store))
            .flatMap(LoxxLoginFeatureClickEffectEmpty)
}
