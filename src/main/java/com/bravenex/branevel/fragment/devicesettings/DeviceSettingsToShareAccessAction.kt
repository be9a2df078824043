/*
 * Describes navigation from the device settings screen to the share-access screen, carrying one
 * CentralWithUser. arguments returns a new Bundle on each read, with that value under
 * "centralWithUser", stored as Parcelable when the class implements it and otherwise as
 * Serializable. equals and hashCode rely on that value alone, and toString names the action and
 * shows it.
 */
package com.bravenex.branevel.fragment.devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CentralWithUser
import java.io.Serializable

class DeviceSettingsToShareAccessAction(val centralWithUser: CentralWithUser) : NavDirections {
    override val actionId: Int
        get() = R.id.action_deviceSettingsFragment_to_shareAccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Only the class is inspected, so this branch choice never changes between calls.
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

        other as DeviceSettingsToShareAccessAction

        if (centralWithUser != other.centralWithUser) return false

        return true
    }

    override fun hashCode(): Int {
        // Returning the value's own hash keeps this consistent with equals, which compares nothing
        // else.
        var result = centralWithUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDeviceSettingsFragmentToShareAccessFragment(centralWithUser=$centralWithUser)"
    }
}
