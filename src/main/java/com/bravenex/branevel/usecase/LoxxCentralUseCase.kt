/*
 * Runs operations on a central by wrapping repository calls in RxJava chains and passing each
 * result to a matching function object, several of which receive this use case itself. Login
 * initialises the repository with the central, prepares the connection with its secret and then
 * runs the login step. Lost-tag, password-change and force-disarm operations log in, do their work
 * and then log out. Logout clears the shared tunnel and camera-controller state, so it has to
 * follow any work that needs an open connection.
 */
package com.bravenex.branevel.usecase

import com.bravenex.ipcamapi.managers.CameraControllerManager
import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.database.entity.LogEntity
import com.bravenex.branevel.manager.CameraTunnelManager
import com.bravenex.branevel.repository.CameraListHolder
import com.bravenex.branevel.repository.CentralOperations
import com.bravenex.branevel.repository.CentralRepository
import com.bravenex.branevel.repository.RepositoryMarker
import com.nabto.api.Tunnel
import com.branevel.api.dto.CentralInfo
import com.branevel.api.dto.Helper
import com.branevel.api.dto.LoxxInfo
import com.branevel.api.dto.LoxxSystem
import com.branevel.api.models.LoxxLogType
import io.reactivex.Completable
import io.reactivex.Single
import analytics.AnalyticsManager
import yd.Logger

class LoxxCentralUseCase(@JvmField val loxxCentralRepository: CentralOperations,
                         @JvmField val securityRepository: RepositoryMarker,
                         val cameraTunnelManager: CameraTunnelManager,
                         val cameraRepository: CameraListHolder,
                         @JvmField val centralRepository: CentralRepository,
                         val analyticsManager: AnalyticsManager) {

    /**
     * Any error from setting the type and password goes to the retry function with the original
     * password, so the returned Single can still succeed.
     */
    fun prepareConnection(centralLocalId: String, password: String?): Single<IdHolder> =
        loxxCentralRepository.setCentralTypeAndPassword(centralLocalId, password)
            .doOnError { error ->
                PrepareConnectionErrorFunction(error)
            }.map { secret ->
                PrepareConnectionFunction(secret) as IdHolder
            }.onErrorResumeNext { error: Throwable ->
                // Only a central that refuses a new secret ends the connection here; after any
                // other failure the stored secret is used.
                PrepareConnectionRetryFunction(password)(error) as Single<IdHolder>
            }

    /**
     * Updates visible cameras.
     */
    fun updateCameras(): Completable {
        // Each camera list emitted is turned into a Completable, which completes only after that
        // update finishes.
        return loxxCentralRepository.cameras()
            .flatMapCompletable {
                UpdateCamerasFunction(this)(it) as Completable
            }
    }

    fun login(centralInfo: CentralInfo): Single<CentralInfo> {
        // The init call runs when login is called, not when the result is subscribed, so the
        // repository state changes even if nobody subscribes.
        loxxCentralRepository.init(centralInfo)
        // Failures from connection preparation and from the login step both end up in
        // LoginErrorFunction.
        return prepareConnection(centralInfo.identifier, centralInfo.secret1)
            .flatMap {
                LoginFunction(centralInfo, this)(it) as Single<CentralInfo>
            }
            .onErrorResumeNext { error: Throwable ->
                LoginErrorFunction(this)(error) as Single<CentralInfo>
            }
    }

    fun markTagAsLost(centralInfo: CentralInfo): Completable {
        return login(centralInfo)
            .flatMapCompletable {
                MarkTagAsLostFunction(this)(it) as Completable
            }
            .onErrorResumeNext { error ->
                MarkTagAsLostErrorFunction(this)(error) as Completable
            }
            .andThen(Completable.defer {
                logout()
            })
    }

    fun logout(): Completable {
        Logger.log()
        cameraTunnelManager.cameras.clear()
        // Pending tunnels are closed before the list is emptied. Clearing the list after the loop
        // avoids changing it while it is being iterated.
        val tunnels = cameraTunnelManager.pendingCameras
        for (tunnel in tunnels) {
            cameraTunnelManager.central.closeTunnel(tunnel as Tunnel)
        }
        tunnels.clear()
        CameraControllerManager.controllers.clear()
        // The local cleanup above has already happened before this Completable is subscribed.
        return loxxCentralRepository.logoutCompletable()
    }

    fun readLogs(type: LoxxLogType, count: Int): Single<List<LogEntity>> {
        // Without a selected central there is nothing to read
        val identifier = loxxCentralRepository.central.state.centralInfo?.identifier
            ?: return Single.just(emptyList())
        return loxxCentralRepository.readLogs(type, count, Helper.INSTANCE)
            .map { logs ->
                ReadLogsFunction(identifier)(logs) as List<LogEntity>
            }
    }

    fun changeCentralPassword(centralInfo: CentralInfo, oldPassword: String, newPassword : String): Completable {
        // Login uses a copy whose password is the old one. If login or the change fails, andThen
        // skips the deferred logout.
        return login(centralInfo.copy(password = oldPassword))
            .flatMapCompletable {
                ChangeCentralPasswordFunction(this, oldPassword, newPassword)(it) as Completable
            }
            .andThen(Completable.defer {
                logout()
            })
    }

    fun updateSecurityInfo(): Completable {
        return loxxCentralRepository.getSecurityInfo()
            .flatMapCompletable {
                UpdateSecurityInfoFunction(this)(it) as Completable
            }
    }

    fun openAdminTunnel(centralInfo: CentralInfo): Single<CentralInfo> {
        loxxCentralRepository.init(centralInfo)
        // Unlike login, there is no error fallback here, so failures reach the subscriber
        // unchanged.
        return prepareConnection(centralInfo.identifier, centralInfo.secret1)
            .flatMap {
                // The regular connection must succeed before the admin tunnel is opened.
                OpenAdminTunnelFunction(this, centralInfo)(it) as Single<CentralInfo>
            }
    }

    fun forceDisarm(centralInfo: CentralInfo): Completable {
        return login(centralInfo)
            .flatMapCompletable {
                ForceDisarmFunction(this)(it) as Completable
            }
            .andThen(Completable.defer {
                // As in markTagAsLost, logout runs only after the disarm step completes.
                logout()
            })
    }

    fun getCentralNameAndType(central: CentralInfo): Single<CentralInfo> =
        if(central.type != LoxxSystem.Undefined) {
            loxxCentralRepository.getCentralInfo()
                .map {
                    CentralNameFunction(central)(it) as CentralInfo
                }
        } else {
            findCentral(central.identifier)
                .map { foundCentralInfo ->
                    CentralNameAndTypeFunction(central)(foundCentralInfo) as CentralInfo
                }
        }

    fun findCentral(centralIdentifier: String): Single<LoxxInfo> =
        loxxCentralRepository.findCentral(centralIdentifier)

    /**
     * The original entity and the repository's returned lock are both passed to
     * SetLockOpenFunction.
     */
    fun setLockOpen(lockEntity: LockEntity, isOpening: Boolean): Single<LockEntity> =
        loxxCentralRepository.setLockOpen(lockEntity.identifier, isOpening)
            .flatMap { lock ->
                SetLockOpenFunction(lockEntity, this)(lock) as Single<LockEntity>
            }
}
