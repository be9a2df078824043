/*
 * CentralRepositoryImpl is driven through the same writer and action objects the add and remove
 * flows use. CentralEntityWriter followed by InsertCentralUserAction stores a central and its
 * user, observeCentrals lists them, and a changed user is written back and read with
 * observeCentralUser. Image and video records for "C1" are then added, and CentralUserWriter
 * followed by RepositoryCallable removes the last user. Row counts over five tables show that the
 * central, its users, their history and the records are all gone.
 */
package com.bravenex.branevel.repository

import android.app.Application
import app.database.CentralEntityWriter
import app.database.CentralUserWriter
import app.inject.ApplicationModule
import app.injection.AppComponent
import com.branevel.api.dto.LoxxSystem
import com.bravenex.branevel.database.entity.CentralEntity
import com.bravenex.branevel.database.entity.CentralUser
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.database.entity.CentralWithUsers
import com.bravenex.branevel.database.entity.ImageRecordEntity
import com.bravenex.branevel.database.entity.VideoRecordEntity
import com.bravenex.ipcamapi.data.ICEvent
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import testsupport.AppTestRunner

/** The stored centrals as the add, settings and remove screens write them and the lists read them. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CentralRepositoryImplTest {
    private val graph = AppComponent(ApplicationModule(RuntimeEnvironment.getApplication()), retrofit2.a_2(), r9_2(13), kotlin.b_2())
    private val repository = graph.accountRepository.get() as CentralRepositoryImpl

    /**
     * Raw count on the underlying database; count(*) always yields one row, so moveToFirst then
     * column 0 is the count, and use closes the cursor.
     */
    private fun count(table: String) = repository.database.database.query("SELECT count(*) FROM $table", null)
        .use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun savesListsUpdatesAndRemovesACentralWithItsUsers() {
        val central = CentralEntity("C1", "Home", null, LoxxSystem.Undefined)
        val user = CentralUser("u1", "C1", "bob", "secret", null, false)
        // as SaveCentralFunction stores a new central and its user
        Completable.fromCallable(CentralEntityWriter(repository.database, central, 0))
            .andThen(Completable.fromAction(InsertCentralUserAction(repository, user)))
            .subscribeOn(repository.schedulers.createDefault())
            .blockingAwait()
        assertEquals(listOf(CentralWithUsers(central, listOf(user))), repository.observeCentrals().blockingFirst())

        val changed = user.copy(password = "other", isAdmin = true)
        // Here deleteCentralUser stores the changed user: the read below expects password "other"
        // and isAdmin true for bob on C1.
        repository.deleteCentralUser(changed).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(CentralWithUser(central, changed),
            repository.observeCentralUser("C1", "bob").blockingFirst())

        // Records tied to C1 are added so the removal can be seen to clear them as well as the
        // central and its users.
        repository.dao.saveImageRecords(listOf(ImageRecordEntity("http://cam/1.jpg", Instant.EPOCH, null, 3, "C1")))
            .andThen(repository.dao.saveVideoRecords(listOf(VideoRecordEntity("alarm", "rtsp://cam/1", Instant.EPOCH, Instant.EPOCH, ICEvent.Other, 3, "C1"))))
            .subscribeOn(Schedulers.io()).blockingAwait()
        // as RemoveFromAppFunction removes the central's last user
        Completable.fromCallable(CentralUserWriter(repository.database, changed, 0))
            .andThen(Completable.defer(RepositoryCallable(0, repository, changed) as Callable<CompletableSource>))
            .subscribeOn(Schedulers.io()).blockingAwait()
        // RepositoryCallable runs through Completable.defer, so its Completable is built only
        // after CentralUserWriter has finished; with bob gone as the last user, the list is empty.
        assertEquals(emptyList<CentralWithUsers>(), repository.observeCentrals().blockingFirst())
        // Each table must be empty, including the user history and both record tables, and not
        // just the central and user rows.
        assertEquals(listOf(0, 0, 0, 0, 0),
            listOf("CentralEntity", "CentralUser", "CentralUserHistory", "ImageRecordEntity", "VideoRecordEntity").map(::count))
    }
}
