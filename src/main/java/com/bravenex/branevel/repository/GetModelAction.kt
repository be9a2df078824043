/*
 * Returns the camera's model directly rather than wrapped in a stream; the declared result type
 * allows null.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import tb.ActionFunction

object GetModelAction : ActionFunction {
    override fun invoke(input: Any): Any? {
        val controller = input as ICCameraController
        return controller.camera.getCameraModel()
    }
}
