package com.bravenex.branevel.fragment.devicesettings

import com.bravenex.branevel.database.entity.CentralUser

/**
 * hasCentrals is true for a non-empty list and false for an empty one.
 */
object HasUsersFunction : (Any) -> Any {
    override operator fun invoke(input: Any): RemovedFromApp {
        val centralUsers = input as List<CentralUser>
        return RemovedFromApp(centralUsers.isNotEmpty())
    }
}
