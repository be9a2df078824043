/*
 * Describes navigation from the device settings screen to the change-password screen, carrying one
 * CentralWithUser value. arguments stores it in a new Bundle under "centralWithUser": as
 * Parcelable if that class implements it, else as Serializable, else it throws. Equality and
 * hashing use only that value and agree with each other, so equal actions hash alike.
 */
package com.bravenex.branevel.fragment.devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CentralWithUser
import java.io.Serializable

class DeviceSettingsToChangePasswordAction(val centralWithUser: CentralWithUser) : NavDirections {
    override val actionId: Int
        get() = R.id.action_deviceSettingsFragment_to_changePasswordFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CentralWithUser::class.java)) {
                result.putParcelable("centralWithUser", this.centralWithUser as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CentralWithUser::class.java)) {
                result.putSerializable("centralWithUser", this.centralWithUser as Serializable)
            } else {
                // The exception comes from the getter, so constructing the action succeeds and the
                // failure appears only when arguments is read.
                throw UnsupportedOperationException(CentralWithUser::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        // Comparing exact classes means a subclass instance is never equal to this one.
        if (other?.javaClass != javaClass) return false

        other as DeviceSettingsToChangePasswordAction

        if (centralWithUser != other.centralWithUser) return false

        return true
    }

    override fun hashCode(): Int {
        var result = centralWithUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDeviceSettingsFragmentToChangePasswordFragment(centralWithUser=$centralWithUser)"
    }
}
