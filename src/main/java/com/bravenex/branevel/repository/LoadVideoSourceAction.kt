/*
 * Loads the video source as a Single, which errors unless exactly one item is emitted.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import tb.ActionFunction

object LoadVideoSourceAction : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        return controller.loadVideoSource().singleOrError()
    }
}
