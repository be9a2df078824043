/*
 * Requests the download of one record as a Single, using the record and index given at
 * construction, and fails with TraitNotSupportedException when records are unsupported.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.traits.ICRecordsTrait
import com.bravenex.ipcamapi.data.ICRecord
import com.bravenex.ipcamapi.exception.TraitNotSupportedException
import io.reactivex.Observable
import tb.ActionFunction
import io.reactivex.ObservableTransformer

class GetRecordUrlAction(
    val record: ICRecord,
    val index: Int
) : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        val camera = controller.camera
        val observable = if (!camera.supportsRecords()) {
            Observable.error(TraitNotSupportedException())
        } else {
            (camera as ICRecordsTrait).downloadRecord(record, index)
                .observeOn(controller.schedulerProvider.createSecondary())
                .compose(controller.snapshotHelper.createInterceptorCallback() as ObservableTransformer<Any, Any>)
        }
        // singleOrError keeps the one emission of downloadRecord after it has been observed on the
        // secondary scheduler and passed through the snapshot interceptor.
        return observable.singleOrError()
    }
}
