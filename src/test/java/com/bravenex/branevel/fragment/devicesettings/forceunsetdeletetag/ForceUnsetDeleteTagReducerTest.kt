package com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag

import com.bravenex.branevel.R
import com.bravenex.branevel.dto.DialogMessageData.StringMessageData
import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig
import com.bravenex.branevel.redux.ButtonClicked
import com.bravenex.branevel.redux.DialogAction
import com.bravenex.branevel.redux.InitializeData
import com.bravenex.branevel.redux.PasswordEntered
import com.nabto.device.StandInCentral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun

@RunWith(AppTestRunner::class)
class ForceUnsetDeleteTagReducerTest {
    private lateinit var central: StandInCentral

    @Before
    fun startCentral() {
        central = StoreRun.central()
        // Arming first gives FORCE_UNSET a change to make, and lets the refused case check that
        // nothing changed.
        central.armed = true
    }

    /** The screen as the device settings open it: the user's name given, the password typed, the button. */
    private fun confirm(config: ForceUnsetDeleteTagConfig, password: String): String {
        // The user has no stored password, so only the password dispatched next can be checked.
        val user = StoreRun.user("user", null)
        StoreRun.store.dispatch(InitializeData(config, user))
        StoreRun.store.dispatch(PasswordEntered(password))
        // The cast fails the test if the dialog carries anything other than a plain string
        // message.
        return (StoreRun.dispatch(ButtonClicked(user), DialogAction::class.java).message as StringMessageData).message
    }

    @Test
    fun aLostTagIsMarkedDeleted() {
        assertEquals(StoreRun.app.getString(R.string.user_validation_lost_tag_deleted), confirm(ForceUnsetDeleteTagConfig.DELETE_TAG, "user1234"))
        assertTrue(central.lostTag)
    }

    @Test
    fun theCentralIsForcedToDisarm() {
        assertEquals(StoreRun.app.getString(R.string.user_validation_force_unset_success), confirm(ForceUnsetDeleteTagConfig.FORCE_UNSET, "user1234"))
        assertFalse(central.armed)
    }

    @Test
    fun aRefusedLoginGivesTheMappersMessageAndChangesNothing() {
        assertEquals(StoreRun.app.getString(R.string.login_err_std_msg), confirm(ForceUnsetDeleteTagConfig.FORCE_UNSET, "wrong"))
        assertTrue(central.armed)
    }
}
