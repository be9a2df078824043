package com.bravenex.branevel.widget

/**
 * No connection yet, or the connection is being made. It does not count as finished.
 */
object Disconnected : ConnectionState(false) {
    override fun isFinished(): Boolean = false

    override fun toString(): String = "Disconnected"
}
