/*
 * Holds navigation directions to the loxx login screen, carrying one CentralWithUser as the
 * argument. The argument bundle is rebuilt on each read and stores the value under the key
 * centralWithUser. It is stored as a Parcelable if the class implements Parcelable, otherwise as a
 * Serializable, and any other class throws. Equality, hash code and text form all depend only on
 * that value, so two directions with equal values compare equal.
 */
package com.bravenex.branevel.fragment.add

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CentralWithUser
import java.io.Serializable

class ActionAddLoxxFragmentToLoxxLoginFragment(
    val centralWithUser: CentralWithUser
) : NavDirections {
    override val actionId: Int = R.id.action_addLoxxFragment_to_loxxLoginFragment

    override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // The check uses the declared class rather than the runtime object, so Parcelable wins
            // when both interfaces are implemented.
            if (Parcelable::class.java.isAssignableFrom(CentralWithUser::class.java)) {
                result.putParcelable("centralWithUser", this.centralWithUser as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CentralWithUser::class.java)) {
                result.putSerializable("centralWithUser", this.centralWithUser as Serializable)
            } else {
                throw UnsupportedOperationException(CentralWithUser::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAddLoxxFragmentToLoxxLoginFragment) return false

        if (this.centralWithUser != other.centralWithUser) return false
        return true
    }

    override fun hashCode(): Int {
        return this.centralWithUser.hashCode()
    }

    override fun toString(): String {
        return "ActionAddLoxxFragmentToLoxxLoginFragment(centralWithUser=" + this.centralWithUser + ")"
    }
}
