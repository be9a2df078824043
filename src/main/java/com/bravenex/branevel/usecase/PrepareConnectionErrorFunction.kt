package com.bravenex.branevel.usecase

import tb.ActionFunction
import yd.ErrorLogger
import java.util.Objects

/**
 * Swallows the failure: Unit comes back whatever the throwable, including null.
 */
internal object PrepareConnectionErrorFunction : ActionFunction {
    override fun invoke(v: Any?): Any {
        val ex = v as Throwable?
        // the error is only turned into text; the log call gets no arguments
        Objects.toString(ex)
        ErrorLogger.log()
        return Unit
    }
}
