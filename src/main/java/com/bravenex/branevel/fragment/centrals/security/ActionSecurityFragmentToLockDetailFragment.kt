/*
 * Describes the navigation action from the security screen to the lock detail screen, with one
 * LockEntity as its only argument. Reading arguments builds a new Bundle under the key "lock", and
 * equality and hashing use only that entity.
 */
package com.bravenex.branevel.fragment.centrals.security

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.LockEntity
import java.io.Serializable

class ActionSecurityFragmentToLockDetailFragment(
  public val lock: LockEntity
) : NavDirections {
  public override val actionId: Int = R.id.action_securityFragment_to_lockDetailFragment

  public override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Parcelable is tried before Serializable. If LockEntity implemented neither, every read of
      // arguments would throw UnsupportedOperationException instead of returning a partial bundle.
      if (Parcelable::class.java.isAssignableFrom(LockEntity::class.java)) {
        bundle.putParcelable("lock", this.lock as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LockEntity::class.java)) {
        bundle.putSerializable("lock", this.lock as Serializable)
      } else {
        throw UnsupportedOperationException(LockEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    // This compares exact classes, so a subclass instance never equals this one, even with the
    // same lock.
    if (other == null || other::class.java != ActionSecurityFragmentToLockDetailFragment::class.java) {
        return false
    }
    val otherActionSecurityFragmentToLockDetailFragment = other as ActionSecurityFragmentToLockDetailFragment
    if (this.lock != otherActionSecurityFragmentToLockDetailFragment.lock) {
        return false
    }
    return true
}

  public override fun hashCode(): Int {
    return lock.hashCode()
  }

  public override fun toString(): String {
    return "ActionSecurityFragmentToLockDetailFragment(lock=" + this.lock + ")"
  }
}
