/*
 * Describes navigation from the device settings screen to the force-unset-delete-tag screen,
 * carrying a ForceUnsetDeleteTagConfig and a CentralWithUser. arguments fills one new Bundle with
 * both values, config first under "config" and then the other under "centralWithUser". Each value
 * is stored as Parcelable, else as Serializable, else an exception is thrown. equals, hashCode and
 * toString cover both fields in the same order.
 */
package com.bravenex.branevel.fragment.devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig
import java.io.Serializable

class DeviceSettingsToForceUnsetDeleteTagAction(val config: ForceUnsetDeleteTagConfig,
        val centralWithUser: CentralWithUser) : NavDirections {
    override val actionId: Int
        get() = R.id.action_deviceSettingsFragment_to_forceUnsetDeleteTagFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each value is checked by its own declared class, so the two may be stored in
            // different ways.
            if (Parcelable::class.java.isAssignableFrom(ForceUnsetDeleteTagConfig::class.java)) {
                result.putParcelable("config", this.config as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ForceUnsetDeleteTagConfig::class.java)) {
                result.putSerializable("config", this.config as Serializable)
            } else {
                throw UnsupportedOperationException(ForceUnsetDeleteTagConfig::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // If config went in and this check then fails, the throw drops the partly filled
            // Bundle and nothing is returned.
            if (Parcelable::class.java.isAssignableFrom(CentralWithUser::class.java)) {
                result.putParcelable("centralWithUser", this.centralWithUser as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CentralWithUser::class.java)) {
                result.putSerializable("centralWithUser", this.centralWithUser as Serializable)
            } else {
                throw UnsupportedOperationException(CentralWithUser::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other?.javaClass != javaClass) return false

        other as DeviceSettingsToForceUnsetDeleteTagAction

        if (config != other.config) return false
        if (centralWithUser != other.centralWithUser) return false

        return true
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        // Combines the two hashes with factor 31 in Int arithmetic that wraps on overflow. For
        // example, hashes 2 and 5 give 31 * 2 + 5 = 67, while the swapped order would give 31 * 5
        // + 2 = 157.
        result = 31 * result + centralWithUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDeviceSettingsFragmentToForceUnsetDeleteTagFragment(config=$config, centralWithUser=$centralWithUser)"
    }
}
