/*
 * Navigation directions from the centrals screen to the device settings screen. They carry a
 * single CentralWithUser under the key "centralWithUser". Equality and hash code depend on that
 * argument alone.
 */
package com.bravenex.branevel.fragment.centrals

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CentralWithUser
import java.io.Serializable

class CentralsToDeviceSettingsDirections(
    val centralWithUser: CentralWithUser
) : NavDirections {

    override val actionId: Int = R.id.action_centralsFragment_to_deviceSettingsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A new Bundle is built on every access. The Parcelable branch wins when the class
            // supports both mechanisms. An unsupported argument type surfaces as an
            // UnsupportedOperationException only when arguments is read, not at construction.
            if (Parcelable::class.java.isAssignableFrom(CentralWithUser::class.java)) {
                result.putParcelable("centralWithUser", this.centralWithUser as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CentralWithUser::class.java)) {
                result.putSerializable("centralWithUser", this.centralWithUser as Serializable)
            } else {
                throw UnsupportedOperationException("${CentralWithUser::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CentralsToDeviceSettingsDirections) {
            return false
        }
        return centralWithUser == other.centralWithUser
    }

    override fun hashCode(): Int = centralWithUser.hashCode()

    /**
     * Uses the action's name rather than the class name.
     */
    override fun toString(): String = "ActionCentralsFragmentToDeviceSettingsFragment(centralWithUser=$centralWithUser)"
}
