/*
 * Holds the device settings screen's reducer and its effects. reduce makes each new
 * DeviceSettingsState by copying the old one and, inside it, the central and its user, so earlier
 * states are never changed. getEffects gives the store functions that turn the action stream and a
 * state supplier into further actions. Every event, from the fragment or from an effect, passes
 * through reduce, and the effects then see the state it produced.
 */
package com.bravenex.branevel.fragment.devicesettings

import io.reactivex.Observable
import com.bravenex.branevel.base.BaseFeature
import com.bravenex.branevel.preference.EncryptedPreferences
import com.bravenex.branevel.repository.CentralRepository
import com.bravenex.branevel.usecase.LoxxCentralUseCase
import com.bravenex.branevel.util.LoginErrorMapper

class DeviceSettingsFeature(
    val repository: CentralRepository,
    val loxxCentralUseCase: LoxxCentralUseCase,
    val loxxExceptionParser: LoginErrorMapper,
    val loxxPreferences: EncryptedPreferences
) : BaseFeature<DeviceSettingsState, DeviceSettingsEvent>() {

    /**
     * An action the when does not match returns the same state object, so a stream filtered with
     * distinctUntilChanged emits nothing for it. For example, PasswordEntered("  ") sets
     * hasPassword to false but still stores "  " as the password.
     */
    override fun reduce(state: DeviceSettingsState, action: DeviceSettingsEvent): DeviceSettingsState {
        val centralWithUser = state.centralEntity
        return when (action) {
            is RememberPassword -> {
                // Unchecking the switch sets the stored password to null. Checking it keeps
                // whatever getPassword() currently returns.
                state.copy(
                    rememberPassword = action.isChecked,
                    centralEntity = centralWithUser.copy(
                        user = centralWithUser.user.copy(
                            password = if (action.isChecked) centralWithUser.getPassword() else null
                        )
                    )
                )
            }
            is PasswordEntered -> state.copy(
                hasPassword = !action.password.isBlank(),
                centralEntity = centralWithUser.copy(
                    user = centralWithUser.user.copy(
                        password = action.password
                    )
                )
            )
            is PhotoTaken -> {
                // Only the user's imagePath changes. The rest of the central and the two flags
                // stay as they were.
                state.copy(
                    centralEntity = centralWithUser.copy(
                        user = centralWithUser.user.copy(
                            imagePath = action.photoPath
                        )
                    )
                )
            }
            is CentralUpdated -> state.copy(
                centralEntity = action.centralWithUser
            )
            else -> state
        }
    }

    /**
     * Each effect ref gets this feature. The cast is unchecked, so a ref that does not match the
     * EffectFunction shape fails only when the store calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getEffects(): List<EffectFunction> = listOf(
        RememberPasswordEffectRef(this),
        RemoveFromAppEffectRef(this),
        PhotoTakenEffectRef(this),
        CheckNewPasswordEffectRef(this),
        UpdateCentralEffectRef(this)
    ) as List<EffectFunction>
}

/** An effect of this feature: the store's (actions, state) -> actions function. */
internal typealias EffectFunction =
    (Observable<DeviceSettingsEvent>, () -> DeviceSettingsState) -> Observable<DeviceSettingsEvent>
