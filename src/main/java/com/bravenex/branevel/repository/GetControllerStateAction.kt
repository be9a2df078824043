/*
 * Hands back the controller's state stream unchanged, without reducing it to one value the way the
 * download actions do.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import tb.ActionFunction

object GetControllerStateAction : ActionFunction {

    override fun invoke(p1: Any?): Any {
        val controller = p1 as ICCameraController
        return controller.stateStream
    }
}
