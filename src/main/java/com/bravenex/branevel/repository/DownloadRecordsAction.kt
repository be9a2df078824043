/*
 * Lists recordings between from and to as a Single, failing with TraitNotSupportedException when
 * the camera reports no record support.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.traits.ICRecordsTrait
import com.bravenex.ipcamapi.exception.TraitNotSupportedException
import io.reactivex.Observable
import org.threeten.bp.Instant
import tb.ActionFunction
import io.reactivex.ObservableTransformer

class DownloadRecordsAction(
    val from: Instant,
    val to: Instant
) : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        val camera = controller.camera
        // The cast to the records trait happens only after the support check; the list is then
        // observed on the secondary scheduler and filtered through the snapshot interceptor.
        val observable = if (!camera.supportsRecords()) {
            Observable.error(TraitNotSupportedException())
        } else {
            (camera as ICRecordsTrait).listRecords(from, to)
                .observeOn(controller.schedulerProvider.createSecondary())
                .compose(controller.snapshotHelper.createInterceptorCallback() as ObservableTransformer<Any, Any>)
        }
        return observable.singleOrError()
    }
}
