/*
 * Maps any error from opening a lock to a FailedToUnlock action that carries it.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail

import com.bravenex.branevel.redux.FailedToUnlock

internal object OpenLockFailure : (Throwable) -> Any {
    override fun invoke(error: Throwable): Any = FailedToUnlock(error)
}
