@file:JvmName("DeviceSettingsStateCopy")

package com.bravenex.branevel.fragment.devicesettings

import com.bravenex.branevel.database.entity.CentralWithUser

/**
 * The Kotlin form of a data-class copy that DeviceSettingsFeature calls: a new state with the named
 * fields replaced and the others kept.
 */
fun DeviceSettingsState.copy(
    hasPassword: Boolean = this.hasPassword,
    rememberPassword: Boolean = this.rememberPassword,
    centralEntity: CentralWithUser = this.centralEntity,
): DeviceSettingsState = DeviceSettingsState(centralEntity, hasPassword, rememberPassword)
