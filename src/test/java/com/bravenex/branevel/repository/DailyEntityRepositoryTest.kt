/*
 * The ordering data lives in the usage-history repository behind CentralsUseCase. Two centrals are
 * saved 5 ms apart and listed by running CentralsEffectFunction once; the later one comes first
 * until LoggedInUsageCountFunction records a login to the earlier one, which then leads. For locks
 * and hotkeys, updateUsage adds to a per-id count and toggleFavorite flips the favored flag, both
 * read back through the usage database.
 */
package com.bravenex.branevel.repository

import android.app.Application
import app.database.CentralEntityWriter
import app.inject.ApplicationModule
import app.injection.AppComponent
import com.branevel.api.dto.LoxxSystem
import com.bravenex.branevel.database.entity.CentralEntity
import com.bravenex.branevel.database.entity.CentralUser
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.database.entity.HotKeyEntity
import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.fragment.centrals.CentralsEffectFunction
import com.bravenex.branevel.fragment.centrals.CentralsUseCase
import com.bravenex.branevel.fragment.centrals.LoggedInUsageCountFunction
import com.bravenex.branevel.redux.CentralsUpdatedAction
import com.bravenex.branevel.redux.LoggedIn
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppTestRunner

/** The daily usage counts and favourites that order the centrals list and the security list. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class DailyEntityRepositoryTest {
    private val graph = AppComponent(ApplicationModule(RuntimeEnvironment.getApplication()), retrofit2.a_2(), r9_2(13), kotlin.b_2())
    private val centrals = graph.usageNotesRepository.get() as CentralsUseCase
    private val repository = centrals.usageHistoryUseCase.usageHistoryRepository

    /**
     * Saves a central and its user the same way as CentralRepositoryImplTest: the entity writer
     * first, then the user insert, on the io scheduler.
     */
    private fun save(central: CentralEntity, user: CentralUser) {
        val centralRepository = graph.accountRepository.get() as CentralRepositoryImpl
        Completable.fromCallable(CentralEntityWriter(centralRepository.database, central, 0))
            .andThen(Completable.fromAction(InsertCentralUserAction(centralRepository, user))).subscribeOn(Schedulers.io()).blockingAwait()
    }

    @Test
    fun theCentralLoggedInToComesFirst() {
        val home = CentralWithUser(CentralEntity("C1", "Home", null, LoxxSystem.Undefined), CentralUser("u1", "C1", "bob", "pw", null, false))
        val office = CentralWithUser(CentralEntity("C2", "Office", null, LoxxSystem.Undefined), CentralUser("u2", "C2", "bob", "pw", null, false))
        save(home.central, home.user)
        // Gives the two saves distinct times, so with no usage yet office, saved later, is listed
        // before home.
        Thread.sleep(5)
        save(office.central, office.user)
        // The effect function gets an action stream that never emits and a state getter that must
        // not be called; its first emitted action carries the current centrals list.
        val listed = { (CentralsEffectFunction(centrals).invoke(Observable.never(), { error("unused") }).blockingFirst() as CentralsUpdatedAction).centrals }
        assertEquals(listOf(office, home), listed())

        // One recorded login to home is enough to put it ahead of the more recently saved office.
        LoggedInUsageCountFunction(centrals).invoke(LoggedIn(home)).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(listOf(home, office), listed())
    }

    @Test
    fun locksAndHotkeysCountTheirUsesAndToggleFavourites() {
        val security = graph.scannerRepository.get() as CentralStateRepository
        val locks = listOf(LockEntity("bob:C1:1", "C1", 1, "bob", "Door", null, false, false, false),
            LockEntity("bob:C1:2", "C1", 2, "bob", "Gate", null, false, true, false))
        val hotkey = HotKeyEntity("C1", 5, "bob", false, "Lights")
        Completable.fromAction(DatabaseWriteTask(security, "C1", "bob", locks, 0))
            .andThen(Completable.fromAction(DatabaseWriteTask(security, "C1", "bob", listOf(hotkey), 1))).subscribeOn(Schedulers.io()).blockingAwait()

        // Gate is used twice and the hotkey once; door is never used, so its count stays 0.
        repository.updateUsage("bob:C1:2").andThen(repository.updateUsage("bob:C1:2"))
            .andThen(repository.updateUsage(hotkey.id)).subscribeOn(Schedulers.io()).blockingAwait()
        security.lockDao.toggleFavorite("bob:C1:1").andThen(security.hotkeyDao.toggleFavorite(hotkey.id)).subscribeOn(Schedulers.io()).blockingAwait()

        // Sorted by identifier so door (1) precedes gate (2) whatever order the query returns;
        // expected are door favoured with 0 uses and gate not favoured with 2.
        val lockHistories = repository.database.getLocks("C1", "bob").blockingFirst().sortedBy { it.entity.identifier }
        assertEquals(listOf(true to 0, false to 2), lockHistories.map { it.entity.favored to it.count })
        val hotkeyHistory = repository.database.getHotkeys("C1", "bob").blockingFirst().single()
        assertEquals(true to 1, hotkeyHistory.entity.favored to hotkeyHistory.count)
    }
}
