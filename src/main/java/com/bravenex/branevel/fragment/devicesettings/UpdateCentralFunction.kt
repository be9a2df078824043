/*
 * Wraps a CentralWithUser emitted by the repository in a CentralUpdated event. Input of any other
 * type fails the cast.
 */
package com.bravenex.branevel.fragment.devicesettings

import com.bravenex.branevel.database.entity.CentralWithUser

object UpdateCentralFunction : (Any) -> Any {
    override operator fun invoke(input: Any): Any {
        return CentralUpdated(input as CentralWithUser)
    }
}
