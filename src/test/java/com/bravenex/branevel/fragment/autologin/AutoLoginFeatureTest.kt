/*
 * Checks the auto-login picker feature. Picking a saved central's user stores that user's id for
 * auto-login and marks auto-login as enabled by the user, while picking null clears both. The
 * feature's state stream is recorded before the dispatch, so the first matching state is not
 * missed.
 */
package com.bravenex.branevel.fragment.autologin

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.next
import testsupport.record

@RunWith(AppTestRunner::class)
class AutoLoginFeatureTest {
    private val preferences get() = StoreRun.app.loxxPreferences

    @Test
    fun thePickedCentralsUserIsKeptForAutoLoginAndNoneTurnsItOff() {
        StoreRun.central()
        val user = StoreRun.user("user", "user1234")
        val picker = StoreRun.feature(AutoLoginFeature::class.java)
        val states = picker.observeState().record()

        picker.dispatch(SelectCentralForAutologin(user))
        states.next { it.autoLoginUserId == user.user.id }
        StoreRun.until { preferences.autoLoginUserId == user.user.id }
        assertTrue(preferences.autoLoginEnabledByUser)

        picker.dispatch(SelectCentralForAutologin(null))
        StoreRun.until { preferences.autoLoginUserId == null }
        assertFalse(preferences.autoLoginEnabledByUser)
    }
}
