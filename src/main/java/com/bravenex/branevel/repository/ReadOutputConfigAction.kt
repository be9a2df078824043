package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import io.reactivex.internal.operators.observable.v_2
import tb.ActionFunction

/**
 * Reads the output config; ToggleOutputAction fails until state.outputConfig is set.
 */
object ReadOutputConfigAction : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        return v_2(controller.readOutputConfig(), null)
    }
}
