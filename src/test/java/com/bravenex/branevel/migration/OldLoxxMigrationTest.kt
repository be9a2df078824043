/*
 * Checks the start-up migrations of the old app's data, each test building a fresh component graph
 * on the plain Application. Encrypted old settings are written to "temp7ds5.txt", the migration
 * taken from wallReaderController is run with tryToMigrate, and then the encrypted preferences
 * taken from sessionManager and the central repository are read. A second run over a rewritten
 * file adds no duplicate centrals, and a run with no file still marks the migration done. Old
 * plain preferences are moved when the graph is built, with no tryToMigrate call, and their file
 * is deleted.
 */
package com.bravenex.branevel.migration

import android.app.Application
import app.inject.ApplicationModule
import app.injection.AppComponent
import com.bravenex.branevel.preference.AppPreferences
import com.bravenex.branevel.preference.EncryptedPreferences
import com.bravenex.branevel.repository.CentralRepository
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import security.KeystoreCipher
import testsupport.AppTestRunner

/** The old app's settings moved into the database and the encrypted preferences at the start. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class OldLoxxMigrationTest {
    /**
     * Every graph built in a test shares this application, so its files and preferences persist
     * between graphs.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new component on each call, so a second migration runs over the same stored data with new
     * objects.
     */
    private fun graph() = AppComponent(ApplicationModule(app), retrofit2.a_2(), r9_2(13), kotlin.b_2())

    /** The old app's settings file, encrypted as the old app (and MigrationTask) write it. */
    private fun writeOldSettings(json: String) = app.openFileOutput("temp7ds5.txt", 0).use { out ->
        l3.a_2(n.a_2(app), com.facebook.crypto.util.b_2()).a(out, l3.b_2()).use { it.write(json.toByteArray()) }
    }

    /**
     * Reduces each stored central to its name and its users' usernames, so the checks compare
     * plain pairs.
     */
    private fun centrals(graph: AppComponent) =
        (graph.accountRepository.get() as CentralRepository).observeCentrals().blockingFirst()
            .map { it.centralEntity.name to it.users.map { user -> user.username } }

    @Test
    fun movesTheOldSettingsOnce() {
        // One central "Home" whose user is "bob", with pin "4321" and auto-login on.
        val old = """{"infos":[{"name":"Home","identifier":"C1","username":"bob","password":"pw"}],"pin":"4321","autologin":true}"""
        writeOldSettings(old)
        val first = graph()
        (first.wallReaderController.get() as OldLoxxMigration).tryToMigrate().subscribeOn(Schedulers.io()).blockingAwait()
        val preferences = first.sessionManager.get() as EncryptedPreferences
        // The pin, the auto-login flag, and the flag marking the migration done.
        assertEquals(listOf("4321", true, true), listOf(preferences.pin, preferences.autoLogin, preferences.oldDataMigrated))
        assertEquals(listOf("Home" to listOf("bob")), centrals(first))

        // The same file written again; since the first run marked the migration done, the second
        // run must not add a second "Home".
        writeOldSettings(old)
        val second = graph()
        (second.wallReaderController.get() as OldLoxxMigration).tryToMigrate().subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(listOf("Home" to listOf("bob")), centrals(second))
    }

    @Test
    fun aMissingOldFileMovesNothingAndCountsAsDone() {
        // No old file is written before this run.
        val graph = graph()
        (graph.wallReaderController.get() as OldLoxxMigration).tryToMigrate().subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(true, (graph.sessionManager.get() as EncryptedPreferences).oldDataMigrated)
        assertEquals(emptyList<Any>(), centrals(graph))
    }

    @Test
    fun theOldPlainPreferencesMoveIntoTheEncryptedOnesAndAreDeleted() {
        AppPreferences(KeystoreCipher(), app).apply {
            pin = "1234"
            databasePassphrase = "old-passphrase"
            fingerprint = true
            username = "Ann"
            // commit() writes the plain preferences to disk before the graph is built.
            edit().commit()
        }
        // Building the graph and asking for sessionManager is enough to move the values;
        // tryToMigrate is never called.
        val preferences = graph().sessionManager.get() as EncryptedPreferences
        assertEquals(listOf("1234", "old-passphrase", true, "Ann"),
            listOf(preferences.pin, preferences.databasePassphrase, preferences.fingerprint, preferences.username))
        // The old plain preferences file, loxx.xml under shared_prefs, is gone after the move.
        assertEquals(false, File(app.filesDir.parent, "shared_prefs/loxx.xml").exists())
    }
}
