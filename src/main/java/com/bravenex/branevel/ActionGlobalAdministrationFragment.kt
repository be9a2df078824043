/*
 * Navigation directions that carry one CentralInfo argument to the administration destination. The
 * arguments Bundle is rebuilt on every read and stores the value under the key "centralInfo": as
 * Parcelable when the type implements it, otherwise as Serializable. Equality and hashing use only
 * that argument.
 */
package com.bravenex.branevel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branevel.api.dto.CentralInfo
import java.io.Serializable

public class ActionGlobalAdministrationFragment(
  public val centralInfo: CentralInfo
) : NavDirections {
  public override val actionId: Int = R.id.action_global_administrationFragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The check is made against the declared class, so a type that implements neither interface
    // makes every read of arguments throw UnsupportedOperationException.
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

  public override fun toString(): String = "ActionGlobalAdministrationFragment(centralInfo=${this.centralInfo})"

  public override fun hashCode(): Int = centralInfo.hashCode()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalAdministrationFragment) return false
    if (centralInfo != other.centralInfo) return false
    return true
  }
}
