/*
 * Sends one movement command to the camera as a Completable, failing at once with
 * TraitNotSupportedException when movement is unsupported.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.traits.ICMovementTrait
import com.bravenex.ipcamapi.data.ICMovement
import com.bravenex.ipcamapi.exception.TraitNotSupportedException
import com.bravenex.ipcamapi.managers.ManagerTask
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable
import tb.ActionFunction

class MoveAction(val movement: ICMovement) : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        val camera = controller.camera
        return if (!camera.supportsMovement()) {
            Completable.error(TraitNotSupportedException())
        } else {
            // The move subscribes on the primary scheduler, unlike the download actions, which
            // observe on the secondary one; the ManagerTask built with the snapshot helper is
            // deferred so it is invoked per subscription.
            val completable = (camera as ICMovementTrait).move(movement)
                .subscribeOn(controller.schedulerProvider.createPrimary())
            Completable.defer(ManagerTask(2, controller.snapshotHelper, completable) as Callable<CompletableSource>)
        }
    }
}
