/*
 * Factory functions for the navigation graph's global actions. Each one returns a NavDirections
 * built from its arguments, for navigating to that destination.
 */
package com.bravenex.branevel

import androidx.navigation.NavDirections
import com.bravenex.branevel.database.entity.CentralWithUser
import com.branevel.api.dto.CentralInfo

/**
 * The navigation graph's global actions.
 */
object NavGraphDirections {
    @JvmStatic
    fun actionGlobalCentralsFragment(autoLoginTo: CentralWithUser?): NavDirections = ActionGlobalCentralsFragment(autoLoginTo)

    @JvmStatic
    fun actionGlobalAddLoxxFragment(wizard: Boolean): NavDirections = ActionGlobalAddLoxxFragment(wizard)

    @JvmStatic
    fun actionGlobalWebviewFragment(link: String, headline: String, accent: String): NavDirections =
        ActionGlobalWebviewFragment(link, headline, accent)

    @JvmStatic
    fun actionGlobalAdministrationFragment(centralInfo: CentralInfo): NavDirections = ActionGlobalAdministrationFragment(centralInfo)
}
