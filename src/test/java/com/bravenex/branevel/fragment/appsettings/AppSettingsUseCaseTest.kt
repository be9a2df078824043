/*
 * Checks app settings actions through the store. Each change must show in the store state first
 * and then in the stored preferences, which until polls for.
 */
package com.bravenex.branevel.fragment.appsettings

import com.bravenex.branevel.redux.FingerprintAuth
import com.bravenex.branevel.redux.NameChanged
import com.bravenex.branevel.redux.SaveAndSkipAppPin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun

@RunWith(AppTestRunner::class)
class AppSettingsUseCaseTest {
    private val preferences get() = StoreRun.app.loxxPreferences

    @Test
    fun theNameIsKeptAndABlankOneClearsIt() {
        // The trailing space is kept, so names are not trimmed, yet a name of only spaces counts
        // as none.
        StoreRun.store.dispatch(NameChanged("Anna "))
        StoreRun.state { it.username == "Anna " }
        StoreRun.until { preferences.username == "Anna " }

        StoreRun.store.dispatch(NameChanged("  "))
        StoreRun.state { it.username == null }
        StoreRun.until { preferences.username == null }
    }

    @Test
    fun fingerprintAndSaveAndSkipTurnEachOtherOff() {
        StoreRun.store.dispatch(FingerprintAuth(true))
        StoreRun.store.dispatch(SaveAndSkipAppPin(true))
        // Turning on save-and-skip after fingerprint leaves only auto-login on; the next step
        // turns fingerprint on again and reverses it.
        StoreRun.state { it.autoLogin && !it.fingerprint }
        assertTrue(preferences.autoLogin)
        assertFalse(preferences.fingerprint)

        StoreRun.store.dispatch(FingerprintAuth(true))
        StoreRun.state { it.fingerprint && !it.autoLogin }
        assertFalse(preferences.autoLogin)
    }
}
