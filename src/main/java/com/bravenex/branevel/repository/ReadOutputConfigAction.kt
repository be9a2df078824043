/*
 * Reads the output configuration and keeps only the first emission; an empty stream becomes
 * NoSuchElementException.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import tb.ActionFunction

object ReadOutputConfigAction : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        return controller.readOutputConfig().firstOrError()
    }
}
