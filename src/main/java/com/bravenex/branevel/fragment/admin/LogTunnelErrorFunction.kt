/*
 * Side effect for OpenTunnelEffect's doOnError; it reports through ErrorLogger before the error
 * becomes an action.
 */
package com.bravenex.branevel.fragment.admin

import yd.ErrorLogger

internal object LogTunnelErrorFunction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.logError()
    }
}
