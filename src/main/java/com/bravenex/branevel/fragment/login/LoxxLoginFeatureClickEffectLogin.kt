/*
 * Copies the current central entity, puts the entered username and password in its user, then
 * dispatches LoginToCentral with that copy, the remember-password flag and true.
 */
package com.bravenex.branevel.fragment.login

import com.bravenex.branevel.redux.LoginToCentral

// Logs in to the central with the entered credentials
internal class LoxxLoginFeatureClickEffectLogin(private val state: () -> LoginState,
                                               private val feature: LoginFeature) : (LoginClickedAction) -> Unit {
    override fun invoke(action: LoginClickedAction) {
        // copy leaves the state's central entity untouched; only the copy sent in the action holds
        // the new credentials.
        val centralEntity = state().centralEntity.copy(user = state().centralEntity.user.copy(username = state().username.value, password = state().password.value))
        feature.store.dispatch(LoginToCentral(centralEntity, state().rememberPassword, true))
    }
}
