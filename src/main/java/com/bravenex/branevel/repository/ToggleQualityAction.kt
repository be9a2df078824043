/*
 * Dispatches the QUALITY toggle to the controller and returns nothing, unlike the stream-returning
 * actions.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.ToggleAction
import tb.ActionFunction

object ToggleQualityAction : ActionFunction {
    override fun invoke(it: Any) {
        (it as ICCameraController).dispatch(ToggleAction.QUALITY)
    }
}
