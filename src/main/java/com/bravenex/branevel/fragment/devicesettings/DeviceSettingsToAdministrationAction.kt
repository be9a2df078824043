/*
 * Describes one navigation step from the device settings screen to the administration screen,
 * carrying a single CentralInfo value. actionId names the navigation action. arguments packs the
 * value into a new Bundle under the key "centralInfo", preferring Parcelable over Serializable.
 * equals, hashCode and toString all depend only on that value, so two actions holding equal values
 * are interchangeable.
 */
package com.bravenex.branevel.fragment.devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.branevel.api.dto.CentralInfo
import java.io.Serializable

class DeviceSettingsToAdministrationAction(val centralInfo: CentralInfo) : NavDirections {
    override val actionId: Int
        get() = R.id.action_deviceSettingsFragment_to_administrationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, so changes made to a returned Bundle never
            // reach later reads.
            val result = Bundle()
            // The test looks at the declared class, not the instance, so the branch taken is
            // fixed; if both interfaces apply, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(CentralInfo::class.java)) {
                result.putParcelable("centralInfo", this.centralInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CentralInfo::class.java)) {
                result.putSerializable("centralInfo", this.centralInfo as Serializable)
            } else {
                throw UnsupportedOperationException(CentralInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other?.javaClass != javaClass) return false

        other as DeviceSettingsToAdministrationAction

        if (centralInfo != other.centralInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = centralInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDeviceSettingsFragmentToAdministrationFragment(centralInfo=$centralInfo)"
    }
}
