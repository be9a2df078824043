/*
 * Handles the current-password step: when all three password fields are valid, it changes the
 * central's password, then runs the user update, emitting a started action first and a
 * progress-dismissed action last. Any error becomes one failure action.
 */
package com.bravenex.branevel.fragment.changepin

import com.bravenex.branevel.R
import com.branevel.api.enums.LoginStatus
import com.branevel.api.exception.LoxxLoginException
import io.reactivex.Observable
import io.reactivex.Completable

/**
 * Changes the central's password for every [CurrentPasswordNext] once all password fields are
 * valid and maps the outcome to actions; emits nothing while a field is invalid.
 */
class ConfirmPasswordEffect(
    private val feature: ChangePasswordFeature
) : (Observable<Any>, () -> ChangePasswordState) -> Observable<*> {

    override fun invoke(actions: Observable<Any>, state: () -> ChangePasswordState): Observable<*> =
        actions.ofType(CurrentPasswordNext::class.java).flatMap<Any> { _ ->
            val currentState = state().currentPassword.passwordState
            val valid = PasswordState.VALID
            // State is read on each action, so validity reflects the state at that moment. Any
            // invalid field leads to the empty branch.
            if (currentState == valid && state().newPassword.passwordState == valid && state().newReenteredPassword.passwordState == valid) {
                val change = feature.loxxUseCase.changeCentralPassword(
                    state().centralEntity.toCentralInfo(),
                    state().currentPassword.value,
                    state().newReenteredPassword.value
                )
                // Deferring builds the user update only after the password change completes.
                val result = change.andThen(Completable.defer(UserUpdateCallable(state, feature)))
                    .andThen(Observable.just<Any>(ProgressDismissed.INSTANCE))
                    .startWith(ChangePasswordStarted.INSTANCE)
                // The message comes from the parser, then the exception's own message, then a
                // fixed text.
                result.onErrorReturn { e: Throwable ->
                    var message = feature.loxxExceptionParser.errorMessage(e) ?: e.message ?: "Operation failed"
                    if (e is LoxxLoginException) {
                        val status = LoginStatus.NoError
                        // A blocked-IP login error replaces that message with the blocked string
                        // resource.
                        if (e.errorMessage == "LOGIN_IP_BLOCKED") {
                            message = feature.application.getString(R.string.change_pwg_blocked)
                        }
                    }
                    FailedToChangePassword(message)
                }
            } else {
                Observable.empty<Any>()
            }
        }
}
