/*
 * Wraps each observed central-with-user in a RetrieveCentralSuccessful action for
 * UpdateCentralFunction's stream.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.redux.RetrieveCentralSuccessful

object CentralToAction : (CentralWithUser) -> RetrieveCentralSuccessful {
    override fun invoke(centralWithUser: CentralWithUser) = RetrieveCentralSuccessful(centralWithUser)
}
