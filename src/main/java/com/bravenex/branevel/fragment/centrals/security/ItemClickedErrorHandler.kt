/*
 * Logs via Logger and turns any failure on the hotkey branch of ItemClickedFunction into
 * ResetSystem.HOTKEY_FAILED.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.ResetSystem
import logging.Logger

object ItemClickedErrorHandler : (Throwable) -> ResetSystem {
    override fun invoke(throwable: Throwable): ResetSystem {
        Logger.log()
        return ResetSystem.HOTKEY_FAILED
    }
}
