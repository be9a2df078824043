/*
 * If exactly one user remains and auto-login is enabled, stores that user's id as autoLoginUserId.
 * With zero or several users, the preferences are left untouched.
 */
package com.bravenex.branevel.fragment.devicesettings

import com.bravenex.branevel.database.entity.CentralUser

class RemoveFromAppSuccessFunction(
    private val feature: DeviceSettingsFeature
) : (Any) -> Any {
    override operator fun invoke(input: Any): Any {
        val it = input as List<CentralUser>
        if (it.size == 1) {
            val user = it[0]
            if (feature.loxxPreferences.isAutoLoginEnabled()) {
                feature.loxxPreferences.autoLoginUserId = user.id
            }
        }
        return Unit
    }
}
