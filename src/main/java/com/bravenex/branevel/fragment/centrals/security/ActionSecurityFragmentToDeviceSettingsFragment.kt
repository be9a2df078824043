/*
 * Describes one navigation action from the security screen to the device settings screen, carrying
 * a single CentralWithUser value. The arguments getter packs that value into a fresh Bundle each
 * time it is read. Equals and hashCode both rest on that same value, so two instances with equal
 * payloads are interchangeable.
 */
package com.bravenex.branevel.fragment.centrals.security

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CentralWithUser
import java.io.Serializable

class ActionSecurityFragmentToDeviceSettingsFragment(
  public val centralWithUser: CentralWithUser
) : NavDirections {
  public override val actionId: Int = R.id.action_securityFragment_to_deviceSettingsFragment

  public override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // The branch is picked at runtime from the declared type, not from the instance, and
      // Parcelable wins when the type implements both. Whoever reads the bundle must use the key
      // "centralWithUser".
      if (Parcelable::class.java.isAssignableFrom(CentralWithUser::class.java)) {
        bundle.putParcelable("centralWithUser", this.centralWithUser as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CentralWithUser::class.java)) {
        bundle.putSerializable("centralWithUser", this.centralWithUser as Serializable)
      } else {
        throw UnsupportedOperationException(CentralWithUser::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other == null || other::class.java != ActionSecurityFragmentToDeviceSettingsFragment::class.java) {
        return false
    }
    val otherActionSecurityFragmentToDeviceSettingsFragment = other as ActionSecurityFragmentToDeviceSettingsFragment
    if (this.centralWithUser != otherActionSecurityFragmentToDeviceSettingsFragment.centralWithUser) {
        return false
    }
    return true
}

  public override fun hashCode(): Int {
    return centralWithUser.hashCode()
  }

  public override fun toString(): String {
    return "ActionSecurityFragmentToDeviceSettingsFragment(centralWithUser=" + this.centralWithUser + ")"
  }
}
