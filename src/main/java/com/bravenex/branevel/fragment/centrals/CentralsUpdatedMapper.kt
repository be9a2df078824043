/*
 * Orders central usage rows with UsageHistoryComparator and pairs each row's centralEntity and
 * entity into a CentralWithUser, all inside one CentralsUpdatedAction.
 */
package com.bravenex.branevel.fragment.centrals

import com.bravenex.branevel.database.entity.CentralUsageHistory
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.redux.CentralsUpdatedAction

object CentralsUpdatedMapper : (List<CentralUsageHistory>) -> CentralsUpdatedAction {
    override operator fun invoke(centralsWithUsageHistory: List<CentralUsageHistory>): CentralsUpdatedAction {
        // sortedWith returns a new list, so the input is left as it is. Empty input yields an
        // action with an empty list.
        return CentralsUpdatedAction(ArrayList(centralsWithUsageHistory.sortedWith(UsageHistoryComparator()).map { centralDailyUsageCount ->
            CentralWithUser(centralDailyUsageCount.centralEntity, centralDailyUsageCount.entity)
        }))
    }
}
