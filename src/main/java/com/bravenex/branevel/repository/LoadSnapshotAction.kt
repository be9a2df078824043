package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import io.reactivex.internal.operators.observable.t0_2
import tb.ActionFunction

class LoadSnapshotAction(
    val forceReload: Boolean
) : ActionFunction {

    /**
     * Fixed mode passed to loadSnapshot on every call; only forceReload varies.
     */
    val mode = 1

    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        return t0_2(controller.loadSnapshot(mode, forceReload))
    }
}
