package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import tb.ActionFunction

class LoadSnapshotAction(
    val useCache: Boolean
) : ActionFunction {

    /**
     * Fixed preset passed to loadSnapshot on every call; only useCache varies.
     */
    val preset = 1

    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        return controller.loadSnapshot(preset, useCache).singleOrError()
    }
}
