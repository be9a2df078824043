/*
 * Stops the given tour as a Completable, mirroring StartTourAction except for the trait call, and
 * errors with TraitNotSupportedException when tours are unsupported.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.traits.ICToursTrait
import com.bravenex.ipcamapi.data.ICTour
import com.bravenex.ipcamapi.exception.TraitNotSupportedException
import com.bravenex.ipcamapi.managers.ManagerTask
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable
import tb.ActionFunction

class StopTourAction(val tour: ICTour) : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        val camera = controller.camera
        return if (!camera.supportsTours()) {
            Completable.error(TraitNotSupportedException())
        } else {
            // stopTour subscribes on the primary scheduler; Completable.defer then asks
            // ManagerTask, built with the snapshot helper, for the source on every subscription.
            val completable = (camera as ICToursTrait).stopTour(tour)
                .subscribeOn(controller.schedulerProvider.createPrimary())
            Completable.defer(ManagerTask(2, controller.snapshotHelper, completable) as Callable<CompletableSource>)
        }
    }
}
