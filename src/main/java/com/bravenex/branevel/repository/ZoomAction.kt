/*
 * Sends a zoom command as a Completable, failing with TraitNotSupportedException when the camera
 * cannot zoom.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.traits.ICZoomingTrait
import com.bravenex.ipcamapi.data.ICZoom
import com.bravenex.ipcamapi.exception.TraitNotSupportedException
import com.bravenex.ipcamapi.managers.ManagerTask
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable
import tb.ActionFunction

class ZoomAction(val zoom: ICZoom) : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        val camera = controller.camera
        return if (!camera.supportsZooming()) {
            Completable.error(TraitNotSupportedException())
        } else {
            // The zoom call subscribes on the primary scheduler and is handed to a ManagerTask
            // with the snapshot helper, and Completable.defer obtains the source from it on each
            // subscription.
            val completable = (camera as ICZoomingTrait).zoom(zoom)
                .subscribeOn(controller.schedulerProvider.createPrimary())
            Completable.defer(ManagerTask(2, controller.snapshotHelper, completable) as Callable<CompletableSource>)
        }
    }
}
