/*
 * Wraps the prepared secret String in an IdHolder for the next step; non-String input throws.
 */
package com.bravenex.branevel.usecase

import tb.ActionFunction

internal object PrepareConnectionFunction : ActionFunction {
    override fun invoke(v: Any?): Any {
        val secret = v as String
        return IdHolder(secret)
    }
}
