/*
 * Logs via Logger and turns any failure on the lock branch of ItemClickedFunction into
 * ResetSystem.LOCK_FAILED.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.ResetSystem
import logging.Logger

object ItemClickedInnerErrorHandler : (Throwable) -> ResetSystem {
    override fun invoke(throwable: Throwable): ResetSystem {
        Logger.log()
        return ResetSystem.LOCK_FAILED
    }
}
