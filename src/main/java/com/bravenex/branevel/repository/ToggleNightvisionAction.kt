/*
 * Flips night vision from the controller's current state and returns a Completable; once the
 * camera accepts the new mode, StateUpdate receives it. The mode is chosen before the trait check,
 * so unsupported cameras read state first and only then fail with TraitNotSupportedException.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.StateUpdate
import com.bravenex.ipcamapi.cameras.traits.ICNightVisionTrait
import com.bravenex.ipcamapi.data.ICState
import com.bravenex.ipcamapi.exception.TraitNotSupportedException
import com.bravenex.ipcamapi.managers.ManagerTask
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable
import tb.ActionFunction

object ToggleNightvisionAction : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        val state = controller.state
        // Undefined switches on, Auto switches off
        val mode = when (state.nightVisionState) {
            ICState.Undefined -> ICState.On
            ICState.Auto -> ICState.Off
            ICState.On -> ICState.Off
            ICState.Off -> ICState.On
        }
        val camera = controller.camera
        return if (!camera.supportsNightVision()) {
            Completable.error(TraitNotSupportedException())
        } else {
            // doOnComplete runs StateUpdate only after setNightVision finishes without error, so
            // StateUpdate is skipped when the command fails.
            val completable = (camera as ICNightVisionTrait).setNightVision(mode)
                .doOnComplete(StateUpdate(controller, mode, 1))
                .subscribeOn(controller.schedulerProvider.createPrimary())
            Completable.defer(ManagerTask(2, controller.snapshotHelper, completable) as Callable<CompletableSource>)
        }
    }
}
