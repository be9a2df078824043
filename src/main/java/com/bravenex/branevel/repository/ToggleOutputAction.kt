/*
 * Toggles the camera output as a Completable, deriving the new mode from the stored output state
 * and the enabled value from the stored output configuration. That configuration must already be
 * present in the controller state, or the action fails without calling the camera.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.StateUpdate
import com.bravenex.ipcamapi.cameras.traits.ICOutputTrait
import com.bravenex.ipcamapi.data.ICState
import com.bravenex.ipcamapi.exception.TraitNotSupportedException
import com.bravenex.ipcamapi.managers.ManagerTask
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable
import tb.ActionFunction

object ToggleOutputAction : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        val state = controller.state
        // Only On turns Off; Off and any other state, such as Auto or Undefined, turn On.
        val mode = if (state.outputState == ICState.On) {
            ICState.Off
        } else {
            ICState.On
        }
        val camera = controller.camera
        return if (!camera.supportsOutput()) {
            Completable.error(TraitNotSupportedException())
        } else if (controller.state.outputConfig == null) {
            Completable.error(Exception("Output state must be read first"))
        } else {
            val output = controller.state.outputConfig!!
            // IOFromState converts the target mode into the value setOutputEnabled takes, and
            // StateUpdate then runs only if that call completes.
            val enabled = output.IOFromState(mode)
            val completable = (camera as ICOutputTrait).setOutputEnabled(enabled)
                .doOnComplete(StateUpdate(controller, mode, 0))
                .subscribeOn(controller.schedulerProvider.createPrimary())
            Completable.defer(ManagerTask(2, controller.snapshotHelper, completable) as Callable<CompletableSource>)
        }
    }
}
