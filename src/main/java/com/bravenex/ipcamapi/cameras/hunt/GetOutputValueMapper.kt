/*
 * Turns the DO-Now field of an output reply into a Boolean, where only a value of 1 means on.
 */
package com.bravenex.ipcamapi.cameras.hunt

import com.bravenex.ipcamapi.cameras.TextResponseParser

internal class GetOutputValueMapper : (TextResponseParser) -> Boolean {
    override fun invoke(parser: TextResponseParser): Boolean {
        val state = parser.getInt("DO-Now")

        return state == 1
    }
}
