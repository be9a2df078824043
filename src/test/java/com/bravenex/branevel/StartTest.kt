package com.bravenex.branevel

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.Screens

/** The first start: the privacy note with its terms link, the app PIN set, the add screen. */
@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun firstStartSetsThePinAndLandsOnTheAddScreen() {
        val s = Screens().start().at(R.id.setupParentFragment)
        // the launcher screen is gone once the main screen opens, so back leaves the app
        assertTrue(s.splash.get().isFinishing)
        assertTrue(s.shows(s.string(R.string.app_pin_note_text)))

        // the privacy note's terms link opens the terms of use
        val gdpr = s.view(R.id.gdpr_text) as TextView
        val text = gdpr.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(gdpr)
        s.at(R.id.termsOfUseFragment)
        s.back()
        s.at(R.id.setupParentFragment)

        s.click(R.id.app_pin_note_continue)
        s.at(R.id.setupAppPinFragment)
        s.type(R.id.setup_app_pin_enter_pin, "123456")
        s.type(R.id.setup_app_pin_re_enter_pin, "123457")
        s.click(R.id.setup_app_pin_continue)
        // a mismatch is refused: the repeated PIN is cleared, no PIN stored
        assertEquals(R.id.setupAppPinFragment, s.destination)
        assertEquals("", (s.view(R.id.setup_app_pin_re_enter_pin) as de.bravenex.styles.widget.AbusInputField).inputView.text.toString())
        assertNull(s.activity.loxxPreferences.pin)

        s.type(R.id.setup_app_pin_re_enter_pin, "123456")
        s.click(R.id.setup_app_pin_continue)
        s.at(R.id.addLoxxFragment)
        assertEquals("123456", s.activity.loxxPreferences.pin)
    }
}
