/*
 * Each call to preferences() builds a new AppComponent and casts its sessionManager to
 * EncryptedPreferences, so the second read sees only what the first instance stored, not the same
 * object. The tests also read the raw shared-preferences file to look for the pin, and check that
 * the database passphrase made on the first loginApi resolve stays the same.
 */
package com.bravenex.branevel.preference

import android.app.Application
import app.inject.ApplicationModule
import app.injection.AppComponent
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppTestRunner

/** The app's encrypted preferences as the graph makes them, read back by the next start's graph. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class EncryptedPreferencesTest {
    private fun graph() = AppComponent(ApplicationModule(RuntimeEnvironment.getApplication()), retrofit2.a_2(), r9_2(13), kotlin.b_2())
    private fun preferences() = graph().sessionManager.get() as EncryptedPreferences

    @Test
    fun keepsThePinAutoLoginUserAndFlagsAcrossANewInstance() {
        preferences().apply {
            pin = "1234"
            autoLoginUserId = "u1"
            autoLogin = true
            collectCrashData = false
            appRatingShowCount = 2
        }
        val again = preferences()
        assertEquals(listOf("1234", "u1", true, false, 2),
            listOf(again.pin, again.autoLoginUserId, again.isAutoLoginEnabled(), again.collectCrashData, again.appRatingShowCount))
        // Mode 0 is Context.MODE_PRIVATE, and the file name must match the one
        // EncryptedPreferences writes for this look at its raw keys and values to mean anything.
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("EncryptedLoxxPreference", 0).all
        assertEquals(false, stored.keys.contains("pin") || stored.values.contains("1234"))
    }

    @Test
    fun theDatabasePassphraseIsMadeOnce() {
        // The test relies on resolving loginApi to create the passphrase when none exists, and on
        // a later graph's resolve leaving it unchanged.
        graph().loginApi.get()
        val passphrase = preferences().databasePassphrase
        assertNotNull(passphrase)
        graph().loginApi.get()
        assertEquals(passphrase, preferences().databasePassphrase)
    }
}
