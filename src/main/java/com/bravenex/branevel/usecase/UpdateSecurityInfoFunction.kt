/*
 * Saves a central's security info in three dependent writes. Locks and hotkeys from the incoming
 * CentralSecurityInfo become entities tagged with the current central's username and identifier,
 * and the lock count goes to analytics when it is enabled. The returned Completable writes the
 * hotkeys, then the locks, then the security info itself. Each write is built and started only
 * after the previous one completes, and an error stops the rest.
 */
package com.bravenex.branevel.usecase

import app.color.StringHelpers
import android.os.Bundle
import com.bravenex.branevel.database.entity.HotKeyEntity
import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.dto.CentralSecurityInfo
import com.bravenex.branevel.repository.CentralStateRepository
import com.bravenex.branevel.repository.DatabaseWriteTask
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable
import tb.ActionFunction

internal class UpdateSecurityInfoFunction(
    private val useCase: LoxxCentralUseCase
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val securityInfo = v as CentralSecurityInfo

        // Throws NullPointerException if the central state holds no CentralInfo.
        val centralInfo = useCase.loxxCentralRepository.central.state.centralInfo!!

        val lockEntities = securityInfo.locks.map {
            LockEntity(centralInfo.username, centralInfo.identifier, it)
        }

        val size = lockEntities.size
        val bundle = Bundle()
        // Counts lock entities, so an empty lock list reports 0; the event is sent during invoke,
        // not on subscription.
        bundle.putInt("value", size)
        val analytics = useCase.analyticsManager
        if (analytics.settings.isAnalyticsEnabled()) {
            StringHelpers.usersLiveData(analytics.firebaseAnalytics.a, null, "lock_count", bundle, false)
        }
        // Every hotkey starts unfavoured, whatever its state was before.
        val hotKeyEntities = securityInfo.hotkeys.map {
            HotKeyEntity(
                centralId = centralInfo.identifier,
                identifier = it.identifier,
                username = centralInfo.username,
                favored = false,
                name = it.name
            )
        }

        val identifier = centralInfo.identifier
        val username = centralInfo.username
        // Throws ClassCastException for any other securityRepository type.
        val repository = useCase.securityRepository as CentralStateRepository
        val writeHotkeys = io.reactivex.Completable.fromAction(DatabaseWriteTask(repository, identifier, username, hotKeyEntities, 1))
            .observeOn(repository.schedulers.createDefault())

        // Deferred, so the lock write is created only once the hotkey write has completed.
        val writeLocks = Completable.defer(CentralStateCallable(useCase, centralInfo, lockEntities, 0) as Callable<CompletableSource>)
        val finishWriteLocks = writeHotkeys.andThen(writeLocks)

        // Deferred as well; the security info is written last, after the locks.
        val writeSecurityInfo = Completable.defer(CentralStateCallable(useCase, centralInfo, securityInfo, 1) as Callable<CompletableSource>)
        return finishWriteLocks.andThen(writeSecurityInfo)
    }
}
