/*
 * Runs the unlock pin flow through the store, with "123456" stored as the pin before each test.
 * EnterPin sets the typed pin and CameraStopped submits it. The tests check that the right pin
 * navigates to the centrals list and that three wrong pins offer an app reset. Confirming that
 * reset clears the centrals and the pin but keeps GDPR acceptance. The last test checks that
 * unlocking keeps the auto-login switch and turns fingerprint off.
 */
package com.bravenex.branevel.fragment.pin

import com.bravenex.branevel.R
import com.bravenex.branevel.redux.AppBaseActionDefault
import com.bravenex.branevel.redux.CameraStopped
import com.bravenex.branevel.redux.EnterPin
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.SetAutoLoginEnabled
import com.bravenex.branevel.redux.SettingsToggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.StoredCentral
import testsupport.next
import testsupport.record

@RunWith(AppTestRunner::class)
class AskPinUseCaseTest {
    private val store get() = StoreRun.store
    /**
     * The preferences the pin use case itself reads and writes.
     */
    private val preferences get() = store.askPinUseCase.preferences

    @Before
    fun pinSet() {
        preferences.pin = "123456"
    }

    @Test
    fun theRightPinUnlocksToTheCentralsList() {
        StoredCentral.saved()
        val effects = store.scheduledEffects.record()
        store.dispatch(EnterPin("123456"))
        store.dispatch(CameraStopped.INSTANCE)

        val navigate = effects.next { it is NavigateAction } as NavigateAction
        assertEquals(R.id.action_global_centralsFragment, navigate.navDirections.actionId)
    }

    @Test
    fun threeWrongPinsOfferTheResetWhichClearsTheAppData() {
        StoredCentral.saved()
        preferences.isGdprAccepted = true
        val effects = store.scheduledEffects.record()
        store.dispatch(EnterPin("654321"))
        // Each submission of the wrong pin raises failedPinCount by one: 1 after the first, 2
        // after the second.
        repeat(2) {
            store.dispatch(CameraStopped.INSTANCE)
            StoreRun.state { state -> state.askPinState.failedPinCount == it + 1 }
        }
        // Two failures are not yet enough to offer a reset.
        assertFalse(effects.values().contains(SettingsToggle.RESET_APP))
        store.dispatch(CameraStopped.INSTANCE)
        effects.next { it == SettingsToggle.RESET_APP }
        // Every failed submission, the third included, schedules a PIN_ERROR, so there are three.
        assertEquals(3, effects.values().count { it == SettingsToggle.PIN_ERROR })

        // Confirms the reset offered after the third failure.
        store.dispatch(AppBaseActionDefault.instance)
        StoreRun.state { it.centrals.isEmpty() }
        // The pin is cleared but the GDPR acceptance set earlier survives the reset.
        StoreRun.until { preferences.pin == null && preferences.isGdprAccepted }
    }

    @Test
    fun theAutoLoginSwitchIsKeptOnUnlockAndTurnsFingerprintOff() {
        preferences.fingerprint = true
        store.dispatch(SetAutoLoginEnabled(true))
        // Waits until the switch reaches the state before unlocking, so the unlock sees it on.
        StoreRun.state { it.autoLogin }
        val effects = store.scheduledEffects.record()
        store.dispatch(EnterPin("123456"))
        store.dispatch(CameraStopped.INSTANCE)

        effects.next { it is NavigateAction }
        assertTrue(preferences.autoLogin)
        assertFalse(preferences.fingerprint)
    }
}
