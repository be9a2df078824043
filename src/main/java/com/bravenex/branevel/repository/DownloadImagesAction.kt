/*
 * Lists the images stored between two instants as a Single, failing with
 * TraitNotSupportedException on cameras without image support.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.traits.ICImagesTrait
import com.bravenex.ipcamapi.exception.TraitNotSupportedException
import io.reactivex.Observable
import org.threeten.bp.Instant
import tb.ActionFunction
import io.reactivex.ObservableTransformer

class DownloadImagesAction(
    val from: Instant,
    val to: Instant
) : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        val camera = controller.camera
        // Only cameras that report image support reach the cast to the images trait; the results
        // are observed on the secondary scheduler and run through the snapshot interceptor.
        val observable = if (!camera.supportsImages()) {
            Observable.error(TraitNotSupportedException())
        } else {
            (camera as ICImagesTrait).listImages(from, to)
                .observeOn(controller.schedulerProvider.createSecondary())
                .compose(controller.snapshotHelper.createInterceptorCallback() as ObservableTransformer<Any, Any>)
        }
        return observable.singleOrError()
    }
}
