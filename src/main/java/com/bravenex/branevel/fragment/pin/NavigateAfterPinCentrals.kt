/*
 * Chooses where to go after a correct PIN, based on the stored centrals and their users.
 */
package com.bravenex.branevel.fragment.pin

import com.bravenex.branevel.NavGraphDirections
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.database.entity.CentralWithUsers
import com.bravenex.branevel.redux.NavigateAction

class NavigateAfterPinCentrals(
        private val useCase: AskPinUseCase
) : (List<CentralWithUsers>) -> NavigateAction {

    override fun invoke(centralsWithUsers: List<CentralWithUsers>): NavigateAction {
        // Flattens to one entry per central-user pair; for example, centrals with 2 and 0 users
        // give 2 entries.
        val centrals: List<CentralWithUser> = centralsWithUsers.flatMap { central ->
            central.users.map { user ->
                CentralWithUser(central.centralEntity, user)
            }
        }

        return when {
            centrals.isNotEmpty() -> {
                // First pair whose user id matches the saved auto-login id; this is null if none
                // matches, and null is still passed on.
                val autoLoginCentral = centrals.find { centralWithUser ->
                    centralWithUser.user.id == useCase.preferences.autoLoginUserId
                }

                NavigateAction(NavGraphDirections.actionGlobalCentralsFragment(autoLoginCentral))
            }
            else -> {
                // Also reached when centrals exist but none of them has users.
                NavigateAction(NavGraphDirections.actionGlobalAddLoxxFragment(true))
            }
        }
    }
}
