/*
 * Runs after a successful central login. It passes a copy of the user to
 * repository.deleteCentralUser and returns that call's result as the completable that
 * CheckNewPasswordFunction chains on.
 */
package com.bravenex.branevel.fragment.devicesettings

import com.bravenex.branevel.database.entity.CentralUser
import com.branevel.api.dto.CentralInfo

class CheckNewPasswordUpdateFunction(
    private val feature: DeviceSettingsFeature,
    private val user: CentralUser,
    private val rememberPassword: Boolean
) : (Any) -> Any {

    override operator fun invoke(input: Any): Any {
        val it = input as CentralInfo
        val updatedCentralUser = user.copy(
            // Wenn man das "Password speichern" nicht will, wird es nicht gespeichert
            password = if (rememberPassword) user.password else null
        )
        return feature.repository.deleteCentralUser(updatedCentralUser)
    }
}
