/*
 * Fetches the camera's preset list as a Single; being an object, one shared instance serves every
 * controller passed to invoke.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.traits.ICPresetsTrait
import com.bravenex.ipcamapi.exception.TraitNotSupportedException
import io.reactivex.Observable
import tb.ActionFunction
import io.reactivex.ObservableTransformer

object DownloadPresetsAction : ActionFunction {
    override fun invoke(it: Any): Any {
        val controller = it as ICCameraController
        val camera = controller.camera
        val observable = if (!camera.supportsPresets()) {
            Observable.error(TraitNotSupportedException())
        } else {
            (camera as ICPresetsTrait).listPresets()
                .observeOn(controller.schedulerProvider.createSecondary())
                .compose(controller.snapshotHelper.createInterceptorCallback() as ObservableTransformer<Any, Any>)
        }
        // singleOrError expects listPresets to emit exactly once; an empty or multi-item stream
        // becomes an error, as does the unsupported-trait branch.
        return observable.singleOrError()
    }
}
