/*
 * Logs via Logger and turns any lock-loading failure into ResetSystem.LOADING_FAILED.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.ResetSystem
import logging.Logger

object LocksErrorHandler : (Throwable) -> ResetSystem {
    override fun invoke(throwable: Throwable): ResetSystem {
        Logger.log()
        return ResetSystem.LOADING_FAILED
    }
}
