/*
 * Records a successfully opened tunnel pair. Both tunnels go into manager.pendingCameras. The
 * camera is copied with tunneledConnection set and both tunneled ports, and the copy replaces the
 * entry with the same identifier in manager.cameras. A ManagerTask for the updated IP camera then
 * runs, and its result and errors are discarded.
 */
package com.bravenex.branevel.manager

import com.bravenex.ipcamapi.managers.ManagerTask
import com.bravenex.branevel.database.entity.CameraEntity
import io.reactivex.Single
import logging.ErrorLogger
import tb.ActionFunction

class TunnelResultHandler(
    private val entity: CameraEntity,
    private val manager: CameraTunnelManager
) : ActionFunction {
    override operator fun invoke(p1: Any?) {
        (p1 as TunnelResult).let { result ->
            entity.title
            ErrorLogger.logger.info()

            manager.pendingCameras.add(result.httpTunnel)
            manager.pendingCameras.add(result.rtspTunnel)

            val cameraEntity = entity.copy(
                tunneledConnection = true,
                tunneledHttpPort = result.httpPort,
                tunneledRtspPort = result.rtspPort
            )

            // Matched by identifier; if none matches, index is -1 and the list stays unchanged.
            val index = manager.cameras.indexOfFirst { (it as CameraEntity).identifier == cameraEntity.identifier }
            if (index >= 0) {
                manager.cameras[index] = cameraEntity
            }

            cameraEntity.identifier
            ErrorLogger.logger.info()

            // The subscription is not kept, and onErrorComplete drops any failure of the task.
            Single.fromCallable(
                ManagerTask(
                    0,
                    cameraEntity.toIpCamera(),
                    manager.ipCamManager
                )
            )
                .ignoreElement()
                .onErrorComplete()
                .subscribe()
        }
    }
}
