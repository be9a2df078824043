package com.bravenex.branevel.fragment.devicesettings

import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.dto.DialogMessageData.StringMessageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.next
import testsupport.record

@RunWith(AppTestRunner::class)
class DeviceSettingsFeatureTest {
    private lateinit var user: CentralWithUser
    private lateinit var settings: DeviceSettingsFeature

    @Before
    fun openSettings() {
        StoreRun.central()
        user = StoreRun.saved(StoreRun.user("user", "old"))
        settings = open(user)
    }

    /** The feature as the device settings screen starts it for a saved central. */
    private fun open(user: CentralWithUser) = StoreRun.feature(DeviceSettingsFeature::class.java).apply {
        // Recording starts before start() so that the CentralUpdated emitted while starting is not
        // missed.
        val loaded = events.record()
        // With the stored "old" password both flags are true; a stored blank password would give
        // false for the first and true for the second.
        start(DeviceSettingsState(user, !user.getPassword().isNullOrBlank(), user.getPassword() != null))
        // The stored central arrives before anything is typed (it would replace what was).
        loaded.next { it is CentralUpdated }
    }

    /**
     * Gives one entry per stored central, in the store's order, after casting each to
     * CentralWithUser; the !! fails the test if the store holds no state yet.
     */
    private fun storedPassword() = StoreRun.store.state.value!!.centrals.map { (it as CentralWithUser).getPassword() }

    @Test
    fun aPasswordTheCentralTakesIsRemembered() {
        val events = settings.events.record()
        settings.dispatch(PasswordEntered("user1234"))
        settings.dispatch(RememberPassword(true))
        // The outcome of the typed password only shows up after Cancelled is dispatched.
        settings.dispatch(Cancelled.INSTANCE)
        events.next { it === Confirmed.INSTANCE }
        StoreRun.state { storedPassword() == listOf("user1234") }
    }

    @Test
    fun aPasswordTheCentralRefusesIsNotKept() {
        val events = settings.events.record()
        settings.dispatch(PasswordEntered("wrong"))
        settings.dispatch(Cancelled.INSTANCE)
        val failed = events.next { it is PasswordFailedToChange } as PasswordFailedToChange
        assertEquals(StringMessageData(StoreRun.app.getString(R.string.login_err_std_msg)), failed.message)
        // Read directly once the failure event has arrived: the refused password leaves the stored
        // one at "old".
        assertEquals(listOf("old"), storedPassword())
    }

    @Test
    fun aBlankPasswordIsNotCheckedAndNoneIsKept() {
        val events = settings.events.record()
        settings.dispatch(PasswordEntered(" "))
        settings.dispatch(Cancelled.INSTANCE)
        events.next { it === Confirmed.INSTANCE }
        // A blank entry stores null, so the earlier "old" password is dropped rather than kept.
        StoreRun.state { storedPassword() == listOf(null) }
    }

    @Test
    fun removingACentralLeavesTheOtherForAutoLoginThenNone() {
        // A second saved central, so that removing the first one still leaves one behind.
        val other = StoreRun.saved(StoreRun.user("guard", "guard1234"))
        StoreRun.app.loxxPreferences.autoLogin = true
        // Dispatches RemoveConfirmed on the given feature and returns the hasCentrals flag of the
        // RemovedFromApp event that follows.
        fun removed(feature: DeviceSettingsFeature): Boolean {
            val events = feature.events.record()
            feature.dispatch(RemoveConfirmed.INSTANCE)
            return (events.next { it is RemovedFromApp } as RemovedFromApp).hasCentrals
        }

        assertTrue(removed(settings))
        // With auto-login on, removing the first central moves the auto-login user to the
        // remaining central's user.
        assertEquals(other.user.id, StoreRun.app.loxxPreferences.autoLoginUserId)
        // A feature opened for the remaining central removes it and reports that none are left.
        assertFalse(removed(open(other)))
        StoreRun.state { it.centrals.isEmpty() }
    }
}
