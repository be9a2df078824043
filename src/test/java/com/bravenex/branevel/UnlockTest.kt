/*
 * Checks the PIN prompt on a later start by driving the app through its screens. Each test seeds
 * preferences in the start hook, then types, clicks and waits through Screens. askPin stores a
 * PIN, so the start lands on askPinFragment. The auto-login test also seeds a saved central, and
 * reopen checks that the choice outlasts a restart.
 */
package com.bravenex.branevel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.nabto.device.StandInCentral
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.Screens

/** Opening the app again: the app PIN asked, a wrong one refused; the reset after three failures. */
@RunWith(AppTestRunner::class)
class UnlockTest {
    /**
     * The PIN is set in the start hook so that the start lands on askPinFragment, which at() then
     * checks.
     */
    private fun askPin() = Screens().start { it.loxxPreferences.pin = "123456" }.at(R.id.askPinFragment)

    @Test
    fun wrongPinIsRefusedAndTheRightOneUnlocks() {
        val s = askPin()
        s.type(R.id.ask_pin_pin, "654321")
        s.click(R.id.ask_pin_continue)
        assertEquals(R.id.askPinFragment, s.destination)

        s.type(R.id.ask_pin_pin, "123456")
        s.click(R.id.ask_pin_continue)
        // no central stored yet: the add screen
        s.at(R.id.addLoxxFragment)
    }

    @Test
    fun threeFailuresOfferToResetTheApp() {
        val s = askPin()
        repeat(3) {
            // The loop index builds the three wrong PINs: 000000, 000001 and 000002.
            s.type(R.id.ask_pin_pin, "00000$it")
            s.click(R.id.ask_pin_continue)
        }
        // The reset takes two delete clicks, one for the offer and one for the confirmation; idle
        // waits for each text before its click.
        s.idle { s.shows(s.string(R.string.reset_app)) }
        s.click(s.string(R.string.common_delete))
        s.idle { s.shows(s.string(R.string.reset_app_confirm)) }
        s.click(s.string(R.string.common_delete))
        s.at(R.id.setupAppPinFragment)
        // idle waits until the stored PIN is gone, since it may be cleared after the screen has
        // already changed.
        s.idle { s.app.loxxPreferences.pin == null }
        assertNull(s.app.loxxPreferences.pin)
    }

    @Test
    fun autoLoginChosenAtUnlockOpensTheCentralsWithoutThePin() {
        val s = Screens()
        s.start {
            it.loxxPreferences.pin = "123456"
            s.storeCentral()
        }.at(R.id.askPinFragment)
        // Auto-login is ticked before the PIN is entered, so the unlock keeps it and the reopened
        // app goes straight to the centrals.
        s.click(R.id.ask_pin_autologin)
        s.type(R.id.ask_pin_pin, "123456")
        s.click(R.id.ask_pin_continue)
        s.at(R.id.centralsFragment)

        s.reopen().at(R.id.centralsFragment)
        assertTrue(s.shows(StandInCentral.get().name))
    }
}
