/*
 * Returns a copy of the held CentralInfo renamed to the incoming String; any input that is not a
 * String throws at the cast.
 */
package com.bravenex.branevel.usecase

import com.branevel.api.dto.CentralInfo
import tb.ActionFunction

internal class CentralNameFunction(
    private val centralInfo: CentralInfo
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val name = v as String
        return centralInfo.copy(name = name)
    }
}
