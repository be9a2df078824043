/*
 * Handles a Cancelled event. If state reports a password, it logs in to the central, passes the
 * user to repository.deleteCentralUser, runs DeferredSource with 0 and then emits Confirmed, all
 * between ShowProgress(true) and ShowProgress(false). Without a password, no login runs.
 */
package com.bravenex.branevel.fragment.devicesettings

import io.reactivex.Observable
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsEvent as DeviceSettingsAction

class CheckNewPasswordFunction(
    private val feature: DeviceSettingsFeature,
    private val state: () -> DeviceSettingsState
) : (Any) -> Any {
    override operator fun invoke(input: Any) : Any {
        val it = input as Cancelled
        val user = state().centralEntity.user
        return if (state().hasPassword) {
            val central = state().centralEntity.toCentralInfo()
            val rememberPassword = state().rememberPassword
            val checkCentralPassword = feature.loxxCentralUseCase.login(central)
            val updateUser = checkCentralPassword.flatMapCompletable(
                CheckNewPasswordUpdateFunction(feature, user, rememberPassword) as (Any) -> io.reactivex.CompletableSource
            )
            val deferred = io.reactivex.Completable.defer(DeferredSource(feature, 0) as java.util.concurrent.Callable<io.reactivex.CompletableSource>)
            val confirmed = updateUser.andThen(deferred)
                .andThen(Observable.just<DeviceSettingsAction>(Confirmed.INSTANCE))
                .startWith(ShowProgress(true))
            // Any error along the chain becomes a PasswordFailedToChange event instead of ending
            // the stream. ShowProgress(false) is appended after both success and error, so the
            // progress opened above is closed.
            confirmed.onErrorReturn(CheckNewPasswordErrorFunction(feature) as (Throwable) -> DeviceSettingsAction)
                .concatWith(Observable.just(ShowProgress(false)))
        } else {
            // Wenn man kein Password hat muss man es nicht überprüfen
            // So wird sicher gestellt, dass man keins abspeichert
            val updatedCentralUser = user.copy(password = null)

            // This path emits no progress events. An error from the repository call is not
            // converted here, so it reaches the effect stream.
            feature.repository.deleteCentralUser(updatedCentralUser)
                .andThen(Observable.just<DeviceSettingsAction>(Confirmed.INSTANCE))
        }
    }
}
