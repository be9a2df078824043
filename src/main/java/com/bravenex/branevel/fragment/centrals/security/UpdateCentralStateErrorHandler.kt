/*
 * Logs via Logger and turns any failure while loading the central state into
 * ResetSystem.LOADING_FAILED.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.ResetSystem
import logging.Logger

object UpdateCentralStateErrorHandler : (Throwable) -> ResetSystem {
    override fun invoke(throwable: Throwable): ResetSystem {
        Logger.log()
        return ResetSystem.LOADING_FAILED
    }
}
