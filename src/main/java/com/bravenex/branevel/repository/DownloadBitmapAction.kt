/*
 * Builds a Single holding the bitmap of one stored image, fetched through the camera's images
 * trait, observed on the secondary scheduler and passed through the snapshot interceptor.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.traits.ICImagesTrait
import com.bravenex.ipcamapi.data.ICImage
import com.bravenex.ipcamapi.exception.TraitNotSupportedException
import com.bravenex.branevel.manager.RxLambdaAdapter
import io.reactivex.Observable
import tb.ActionFunction
import io.reactivex.ObservableTransformer

class DownloadBitmapAction(val image: ICImage) : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        val camera = controller.camera
        val observable = if (!camera.supportsImages()) {
            Observable.error(TraitNotSupportedException())
        } else {
            (camera as ICImagesTrait).setImage(1, image)
                .observeOn(controller.schedulerProvider.createSecondary())
                .compose(controller.snapshotHelper.createInterceptorCallback() as ObservableTransformer<Any, Any>)
        }
        // Each emitted image is mapped to its bitmap, and singleOrError fails if the stream ends
        // empty or emits more than once.
        return observable.map(RxLambdaAdapter(0, ImageBitmapMapper)).singleOrError()
    }
}
