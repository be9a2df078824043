/*
 * Navigation directions from the centrals screen to the administration screen, carrying one
 * CentralInfo under the key "centralInfo". Two instances are equal when their CentralInfo values
 * are equal.
 */
package com.bravenex.branevel.fragment.centrals

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.branevel.api.dto.CentralInfo
import java.io.Serializable

class CentralsToAdministrationDirections(
    val centralInfo: CentralInfo
) : NavDirections {

    override val actionId: Int = R.id.action_centralsFragment_to_administrationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Bundle is rebuilt on each read. Parcelable is checked before Serializable, so a
            // type that implements both is stored as a Parcelable. If it implements neither,
            // reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CentralInfo::class.java)) {
                result.putParcelable("centralInfo", this.centralInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CentralInfo::class.java)) {
                result.putSerializable("centralInfo", this.centralInfo as Serializable)
            } else {
                throw UnsupportedOperationException("${CentralInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CentralsToAdministrationDirections) {
            return false
        }
        return centralInfo == other.centralInfo
    }

    /**
     * Matches equals, which compares only centralInfo.
     */
    override fun hashCode(): Int = centralInfo.hashCode()

    /**
     * The text names the navigation action, not this class.
     */
    override fun toString(): String = "ActionCentralsFragmentToAdministrationFragment(centralInfo=$centralInfo)"
}
