package com.bravenex.branevel.usecase

import com.bravenex.ipcamapi.managers.CameraControllerManager
import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.manager.CameraTunnelManager
import com.bravenex.branevel.repository.CameraListHolder
import com.bravenex.branevel.repository.CentralOperations
import com.bravenex.branevel.repository.CentralRepository
import com.bravenex.branevel.repository.RepositoryMarker
import com.nabto.api.Tunnel
import com.branevel.api.dto.CentralInfo
import com.branevel.api.dto.Helper
import com.branevel.api.dto.LoxxSystem
import com.branevel.api.models.LoxxLogType
import io.reactivex.Completable
import io.reactivex.Single
import n1.AnalyticsManager
import yd.Logger

class LoxxCentralUseCase(val loxxCentralRepository: CentralOperations,
                         val securityRepository: RepositoryMarker,
                         val cameraTunnelManager: CameraTunnelManager,
                         val cameraRepository: CameraListHolder,
                         val centralRepository: CentralRepository,
                         val analyticsManager: AnalyticsManager) {

    fun prepareConnection(centralLocalId: String, password: String): Single<Tunnel> =
        loxxCentralRepository.setCentralTypeAndPassword(centralLocalId, password)
            .map { connection ->
                connection.tunnel ?: throw IllegalStateException("should not happen")
            }.doOnSuccess { tunnel ->
                Logger.log(tunnel)
            }.onErrorResumeNext { error: Throwable ->
                if (password.isEmpty()) {
                    // An empty password wraps the failure in IllegalArgumentException, so callers
                    // can tell a missing password apart from other connection errors, which pass
                    // through unchanged.
                    Single.error<Tunnel>(IllegalArgumentException(error))
                } else {
                    Single.error<Tunnel>(error)
                }
            }

    /**
     * Updates visible cameras.
     */
    fun updateCameras(): Completable {
        return loxxCentralRepository.cameras()
            .flatMapCompletable {
                cameraRepository.updateCameras(it)
            }
    }

    fun login(centralInfo: CentralInfo): Single<CentralInfo> {
        // The repository must be initialised with this central before the connection is set up.
        loxxCentralRepository.init(centralInfo)
        return prepareConnection(centralInfo.identifier, centralInfo.secret1)
            .flatMap {
                updateCameras().andThen(Single.just(centralInfo))
            }
            .onErrorResumeNext { error: Throwable ->
                logout().andThen(Single.error<CentralInfo>(error))
            }
    }

    fun markTagAsLost(centralInfo: CentralInfo): Completable {
        return login(centralInfo)
            .flatMapCompletable {
                loxxCentralRepository.markTagAsLost()
            }
            .onErrorResumeNext { error ->
                logout().andThen(Completable.error(error))
            }
            .andThen(Completable.defer {
                // Deferred so the cleanup inside logout() runs only after the tag is marked, not
                // when the chain is built.
                logout()
            })
    }

    fun logout(): Completable {
        // The cleanup here runs as soon as logout() is called, not on subscription. Only the
        // returned disconnect is lazy.
        Logger.log()
        cameraTunnelManager.cameras.clear()
        val tunnels = cameraTunnelManager.tunnels
        for (tunnel in tunnels) {
            // Every tunnel is closed before the list is cleared, so none is left open and
            // untracked.
            cameraTunnelManager.nabtoApi.closeTunnel(tunnel)
        }
        tunnels.clear()
        CameraControllerManager.controllers.clear()
        return loxxCentralRepository.disconnect()
    }

    fun readLogs(type: LoxxLogType, count: Int): Single<List<LoxxLogEntry>> {
        // Without a selected central there is nothing to read
        val identifier = loxxCentralRepository.store.state.centralInfo?.identifier
            ?: return Single.just(emptyList())
        return loxxCentralRepository.readLogs(type, count, Helper)
            .map { logs ->
                logs.map { LoxxLogEntry(identifier, it) }
            }
    }

    fun changeCentralPassword(centralInfo: CentralInfo, oldPassword: String, newPassword : String): Completable {
        // Login uses the old password in place of the stored one, so the change is made only over
        // a session opened with it.
        return login(centralInfo.copy(secret1 = oldPassword))
            .flatMapCompletable {
                loxxCentralRepository.changePassword(oldPassword, newPassword)
            }
            .andThen(Completable.defer {
                logout()
            })
    }

    fun updateSecurityInfo(): Completable {
        return loxxCentralRepository.getSecurityInfo()
            .flatMapCompletable {
                securityRepository.update(it)
            }
    }

    fun openAdminTunnel(centralInfo: CentralInfo): Single<Tunnel> {
        loxxCentralRepository.init(centralInfo)
        return prepareConnection(centralInfo.identifier, centralInfo.secret1)
            .flatMap {
                // The regular connection must succeed before the admin type and password are set.
                loxxCentralRepository.setAdminCentralTypeAndPassword(centralInfo.identifier, centralInfo.secret1)
            }
    }

    fun forceDisarm(centralInfo: CentralInfo): Completable {
        return login(centralInfo)
            .flatMapCompletable {
                loxxCentralRepository.forceDisarm()
            }
            .andThen(Completable.defer {
                logout()
            })
    }

    fun getCentralNameAndType(central: CentralInfo): Single<CentralInfo> =
        if(central.type != LoxxSystem.Undefined) {
            loxxCentralRepository.getCentralInfo()
                .map {
                    // valueOf throws if the reported system type matches no LoxxSystem name.
                    central.copy(name = it.centralName, type = LoxxSystem.valueOf(it.systemType))
                }
        } else {
            // With an undefined type, the central is looked up by identifier instead of being
            // queried over the connection.
            findCentral(central.identifier)
                .map { foundCentralInfo ->
                    central.copy(name = foundCentralInfo.centralName, type = LoxxSystem.valueOf(foundCentralInfo.type.toString()))
                }
        }

    fun findCentral(centralIdentifier: String): Single<CentralInfo> =
        loxxCentralRepository.findCentral(centralIdentifier)

    fun setLockOpen(lockEntity: LockEntity, isOpening: Boolean): Single<Boolean> =
        loxxCentralRepository.setLockOpen(lockEntity.identifier, isOpening)
            .flatMap { result ->
                if (result) {
                    result.asSingle()
                } else {
                    // A false result becomes an error that carries the lock name for the failure
                    // popup.
                    NotifyUserAction(PopupEvent.OPEN_DOOR_FAILED, listOf(lockEntity.name)).asError()
                }
            }
}
