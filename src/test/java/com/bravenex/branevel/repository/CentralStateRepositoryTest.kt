package com.bravenex.branevel.repository

import android.app.Application
import app.inject.ApplicationModule
import app.injection.AppComponent
import com.branevel.api.enums.LoxxRights
import com.branevel.api.enums.LoxxState
import com.bravenex.branevel.database.entity.CentralStateEntity
import com.bravenex.branevel.database.entity.HotKeyEntity
import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.usecase.UsageHistoryHolder
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import testsupport.AppTestRunner

/** The central's cached state, locks and hotkeys, stored as the security use case stores them. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CentralStateRepositoryTest {
    private val graph = AppComponent(ApplicationModule(RuntimeEnvironment.getApplication()), retrofit2.a_2(), r9_2(13), kotlin.b_2())
    private val repository = graph.scannerRepository.get() as CentralStateRepository
    private val usage = (graph.shareAccessRepository.get() as UsageHistoryHolder).usageHistoryRepository

    private fun saveLocks(locks: List<LockEntity>) =
        Completable.fromAction(DatabaseWriteTask(repository, "C1", "bob", locks, 0)).subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun storesAndObservesTheStateLocksAndHotkeys() {
        assertEquals(false, repository.hasCentralState("C1").blockingGet())
        val armed = CentralStateEntity("C1", LoxxState.ON, LoxxState.ON, LoxxRights.ON, LoxxState.OFF)
        val disarmed = armed.copy(arming = LoxxState.OFF)
        val states = repository.centralStateDao.getCentralState("C1").takeUntil { it == disarmed }.test()
        repository.saveCentralState(armed).subscribeOn(Schedulers.io()).blockingAwait()
        repository.saveCentralState(disarmed).subscribeOn(Schedulers.io()).blockingAwait()
        states.awaitTerminalEvent(5, SECONDS)
        assertEquals(listOf(armed, disarmed), states.values().distinct())
        assertEquals(true, repository.hasCentralState("C1").blockingGet())

        val lock = LockEntity("bob:C1:1", "C1", 1, "bob", "Door", Instant.ofEpochMilli(5000), true, false, false)
        val hotkey = HotKeyEntity("C1", 5, "bob", false, "Lights")
        saveLocks(listOf(lock))
        Completable.fromAction(DatabaseWriteTask(repository, "C1", "bob", listOf(hotkey), 1)).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(lock, repository.observeLockById(lock.id).blockingFirst())
        assertEquals(listOf(hotkey), usage.database.getHotkeys("C1", "bob").blockingFirst().map { it.entity })
    }

    @Test
    fun aNewLockListDropsMissingLocksRenamesAndKeepsFavourites() {
        val door = LockEntity("bob:C1:1", "C1", 1, "bob", "Door", null, false, false, false)
        val gate = LockEntity("bob:C1:2", "C1", 2, "bob", "Gate", null, false, false, false)
        saveLocks(listOf(door, gate))
        repository.lockDao.toggleFavorite(door.id).subscribeOn(Schedulers.io()).blockingAwait()
        saveLocks(listOf(door.copy(title = "Front door")))
        assertEquals(listOf(door.copy(title = "Front door", favored = true)),
            usage.database.getLocks("C1", "bob").blockingFirst().map { it.entity })
    }
}
