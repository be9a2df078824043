/*
 * Counts users across all centrals by collecting them into one list. For example, centrals with 2
 * and 3 users give 5, and empty input gives 0.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.database.entity.CentralUser
import com.bravenex.branevel.database.entity.CentralWithUsers

object CountUsersFunction : (List<CentralWithUsers>) -> Int {
	override fun invoke(centralWithUsers: List<CentralWithUsers>): Int =
			centralWithUsers.fold(ArrayList<CentralUser>(), { list, ctr -> list.addAll(ctr.users); list }).size
}
