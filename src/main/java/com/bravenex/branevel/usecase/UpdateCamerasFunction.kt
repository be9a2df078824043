/*
 * Stores the cameras reported by the central. Each LoxxCamera becomes a CameraEntity keyed by the
 * current central's identifier. For braneVelPro centrals the list first goes through the camera
 * tunnel manager, and the list passed on is whatever CameraListCallable returns afterwards. The
 * final list goes to UpdateCamerasInnerFunction via flatMapCompletable.
 */
package com.bravenex.branevel.usecase

import com.bravenex.ipcamapi.managers.ManagerTask
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.manager.CameraListCallable
import com.bravenex.branevel.redux.CentralFunctionWrapper
import com.branevel.api.dto.LoxxSystem
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.CompletableSource
import app.vallelio.model.LoxxCamera
import java.util.concurrent.Callable
import tb.ActionFunction

internal class UpdateCamerasFunction(
    private val useCase: LoxxCentralUseCase
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val cameras = v as List<LoxxCamera>

        // Throws NullPointerException when the repository's central state holds no CentralInfo.
        val centralInfo = useCase.loxxCentralRepository.central.state.centralInfo!!
        val camerasList = cameras.map {
            CameraEntity.fromLoxxCamera(it, centralInfo.identifier, false, 0, 0)
        }

        val writeCameras = if (centralInfo.type == LoxxSystem.braneVelPro) {
            val cameraTunnelManager = useCase.cameraTunnelManager
            // Deferred so the manager task is created only when the Completable is subscribed.
            val managerTask = Completable.defer(
                ManagerTask(5, camerasList, cameraTunnelManager) as Callable<CompletableSource>
            )
            // On completion the Single emits CameraListCallable's result, not camerasList itself.
            managerTask.toSingle(CameraListCallable(cameraTunnelManager))
        } else {
            Single.just(camerasList)
        }

        return writeCameras.flatMapCompletable(CentralFunctionWrapper(0, UpdateCamerasInnerFunction(useCase)) as io.reactivex.functions.Function<Any, io.reactivex.CompletableSource>)
    }
}
