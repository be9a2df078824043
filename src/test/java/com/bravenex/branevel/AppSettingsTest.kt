/*
 * Checks the app settings reached from the add screen's toolbar icon, where changing the app PIN
 * succeeds only after the stored current PIN is entered. The test first tries a wrong current PIN,
 * then the right one, and checks loxxPreferences.pin after each attempt.
 */
package com.bravenex.branevel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.Screens

/** The app settings reached from the add screen's gear: the app PIN changed. */
@RunWith(AppTestRunner::class)
class AppSettingsTest {
    /**
     * The start block stores PIN 123456 and turns autoLogin on before the screens start; both PIN
     * checks below compare against this stored value.
     */
    private fun appSettings() = Screens().start {
        it.loxxPreferences.pin = "123456"
        it.loxxPreferences.autoLogin = true
    }.at(R.id.addLoxxFragment).apply {
        click(R.id.toolbar_end_icon)
        at(R.id.appSettingsFragment)
    }

    @Test
    fun changeTheAppPinAWrongCurrentPinRefused() {
        val s = appSettings()
        s.click(R.id.appSettings_changeAppPin)
        s.at(R.id.changePinFragment)
        s.type(R.id.changePin_currentPinInput, "999999")
        s.type(R.id.changePin_newPinInput, "654321")
        s.type(R.id.changePin_reenterPinInput, "654321")
        s.click(R.id.toolbar_end_icon)
        // A wrong current PIN keeps the change screen open and leaves the stored PIN at 123456.
        assertEquals(R.id.changePinFragment, s.destination)
        assertEquals("123456", s.app.loxxPreferences.pin)

        // Only the current PIN is typed again; the new and re-entered fields still hold 654321, so
        // this save replaces 123456 with 654321.
        s.type(R.id.changePin_currentPinInput, "123456")
        s.click(R.id.toolbar_end_icon)
        s.at(R.id.appSettingsFragment)
        assertEquals("654321", s.app.loxxPreferences.pin)
    }
}
