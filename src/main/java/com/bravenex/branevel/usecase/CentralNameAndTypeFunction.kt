/*
 * Turns an incoming LoxxInfo into a copy of the held CentralInfo whose name and type come from it,
 * with every other field kept as held.
 */
package com.bravenex.branevel.usecase

import com.branevel.api.dto.CentralInfo
import com.branevel.api.dto.LoxxInfo
import tb.ActionFunction

internal class CentralNameAndTypeFunction(
    private val centralInfo: CentralInfo
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val info = v as LoxxInfo
        return centralInfo.copy(
            name = info.name,
            type = info.type
        )
    }
}
