/*
 * Turns an ICCameraURL into a Single that probes the URL with six vendor camera classes and takes
 * the first model name any of them reports. It then finds that model in the manager's supported
 * list and wraps a matching camera in an ICCameraController. The instances built with a null model
 * only identify the camera; a second instance of the chosen class gets the found model. The
 * manager supplies both the model list and the schedulers.
 */
package com.bravenex.ipcamapi.managers

import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.hik.ICCamHIK
import com.bravenex.ipcamapi.cameras.hunt.ICCamHunt
import com.bravenex.ipcamapi.cameras.liteon.ICCamLiteon
import com.bravenex.ipcamapi.cameras.raylios.ICCamRaylios
import com.bravenex.ipcamapi.cameras.vivotek.ICCamVivotek
import com.bravenex.ipcamapi.cameras.zavio.ICCamZavio
import com.bravenex.ipcamapi.data.ICCameraURL
import com.bravenex.ipcamapi.exception.UnknownCameraClass
import com.bravenex.ipcamapi.exception.UnknownCameraModel
import io.reactivex.Flowable
import io.reactivex.Observable

internal class GetControllerForCameraFunction(
        private val manager: CameraControllerManager
) : Function1<Any, Any?>
{
    override operator fun invoke(t: Any): Any
    {
        val url = t as ICCameraURL
        val checkers = listOf(
                ICCamLiteon(null, url).identifyCamera(),
                ICCamHIK(null, url).identifyCamera(),
                ICCamRaylios(null, url).identifyCamera(),
                ICCamVivotek(null, url).identifyCamera(),
                ICCamHunt(null, url).identifyCamera(),
                ICCamZavio(null, url).identifyCamera()
        )

        // merges all camera checks and takes the reported model name
        val fetchCamera =
                Observable.fromArray(*checkers.map { it.onErrorResumeNext(Observable.empty()) }.toTypedArray()).flatMap({ it }, false, 6, Flowable.bufferSize()).firstOrError()

        // A failing check is dropped by onErrorResumeNext. The Single fails only when no check
        // emits (NoSuchElementException from firstOrError) or when the name exactly matches no
        // model's model field (UnknownCameraModel).
        val getController = fetchCamera.map { cameraModelName ->
            val model = manager.modelsManager.supportedModels.models.firstOrNull { icCameraModel ->
                icCameraModel.model == cameraModelName } ?: throw UnknownCameraModel(cameraModelName)
            // handler must equal one of these class names exactly, e.g. "ICCamHIK"; any other
            // value fails with UnknownCameraClass.
            val camera = when (model.handler)
            {
                "ICCamLiteon" -> ICCamLiteon(model, url)
                "ICCamHIK" -> ICCamHIK(model, url)
                "ICCamHunt" -> ICCamHunt(model, url)
                "ICCamVivotek" -> ICCamVivotek(model, url)
                "ICCamRaylios" -> ICCamRaylios(model, url)
                "ICCamZavio" -> ICCamZavio(model, url)
                else -> throw UnknownCameraClass(model.handler)
            }
            model.handler
            model.model
            yd.a_2.h()
            ICCameraController(camera, manager.schedulers)
                }
        // Nothing runs until subscription; then the probes and the lookup start on the manager's
        // default scheduler.
        return getController.subscribeOn(manager.schedulers.createDefault())
    }
}
