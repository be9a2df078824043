/*
 * Logs via Logger and turns any failure in the arm or disarm chain into
 * ResetSystem.ARM_DISARM_FAILED.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.ResetSystem
import logging.Logger

object ArmDisarmErrorHandler : (Throwable) -> ResetSystem {
    override fun invoke(throwable: Throwable): ResetSystem {
        Logger.log()
        return ResetSystem.ARM_DISARM_FAILED
    }
}
