package com.bravenex.branevel.fragment.centrals

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CentralWithUser

/**
 * Directions to the centrals list: the global action back to it, with the central to open on
 * arrival, if any.
 */
object CentralsFragmentDirections {

    fun actionToCentrals(autoLoginTo: CentralWithUser?): NavDirections = ActionToCentrals(autoLoginTo)

    private data class ActionToCentrals(val autoLoginTo: CentralWithUser?) : NavDirections {
        override val actionId: Int = R.id.action_toCentrals

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("autoLoginTo", autoLoginTo) }
    }
}
