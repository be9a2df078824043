/*
 * Flattens a List<CentralWithUsers> into one list holding every entry's users in input order. An
 * empty input gives an empty list.
 */
package com.bravenex.branevel.fragment.devicesettings

import com.bravenex.branevel.database.entity.CentralUser
import com.bravenex.branevel.database.entity.CentralWithUsers

object CentralUsersFlattenFunction : (Any) -> Any {
    override operator fun invoke(input: Any) : Any {
        val it = input as List<CentralWithUsers>
        val list = ArrayList<CentralUser>()
        it.forEach { entry ->
            list.addAll(entry.users)
        }

        return list
    }
}
