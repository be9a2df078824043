/*
 * Error fallback for the tunnel stream: it takes the Throwable, logs a warning and returns an
 * empty Observable, so the failure ends the stream without an error signal.
 */
package com.bravenex.branevel.manager

import io.reactivex.Observable
import logging.ErrorLogger
import tb.ActionFunction

object TunnelErrorHandler : ActionFunction {
    override operator fun invoke(p1: Any?): Observable<TunnelResult> {
        (p1 as Throwable).let { throwable ->
            throwable.toString()
            ErrorLogger.logger.warn()
            return Observable.empty()
        }
    }
}
