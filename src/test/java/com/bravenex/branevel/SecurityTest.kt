package com.bravenex.branevel

import android.view.View
import com.nabto.device.StandInCentral
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.Screens

/** A central's security screen: arming, locks, hotkeys, favourites, lock and wall reader details. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SecurityTest {
    private fun security() = Screens().startAtCentrals().apply {
        click(StandInCentral.get().name)
        at(R.id.securityFragment)
        // the stored rows show at once and can be opened once the central's list has come
        idle { shows("Front door") && (viewWithText("Front door").parent.parent as View).isEnabled }
        click(string(R.string.security_tutorial_done))
    }

    private fun lock(id: Int) = StandInCentral.get().locks.first { it.id == id }

    private fun isOpen(id: Int) = lock(id).openUntil > System.currentTimeMillis()

    @Test
    fun armAndDisarm() {
        val s = security()
        s.idle { s.shows(s.string(R.string.security_not_secure)) }
        s.click(R.id.security_status_view)
        s.idle { StandInCentral.get().armed && s.shows(s.string(R.string.security_secure)) }
        s.click(R.id.security_status_view)
        s.idle { !StandInCentral.get().armed && s.shows(s.string(R.string.security_not_secure)) }
    }

    @Test
    fun holdALockToOpenIt() {
        val s = security()
        // the row counts the open time down in an animation of 30 s
        s.holdClock()
        s.longClick("Front door")
        s.frames { isOpen(1) && s.rowOf("Front door").findViewById<View>(R.id.lock_progressbar).visibility == View.VISIBLE }
    }

    @Test
    fun triggerAHotkey() {
        val s = security()
        s.click("Lights")
        s.idle { s.shows(s.string(R.string.security_hotkey_success)) }
        assertTrue(StandInCentral.get().log.any { it.event == "Lights" })
    }

    @Test
    fun aFavouriteLockComesFirst() {
        val s = security()
        s.idle { s.texts().indexOf("Front door") < s.texts().indexOf("Office") }
        s.click(s.rowOf("Office").findViewById<View>(R.id.lock_icon))
        s.idle { s.texts().indexOf("Office") < s.texts().indexOf("Front door") }
    }

    @Test
    fun lockDetailOpensAndClosesTheLock() {
        val s = security()
        s.click("Front door")
        s.at(R.id.lockDetailFragment)
        // ready to open: the button pulses
        s.idle { s.view(R.id.lockDetail_pulseView).visibility == View.VISIBLE }
        // the open lock shows its time in an animation of 30 s, with a timer that ends it
        s.holdClock()
        s.click(R.id.lockDetail_button)
        s.frames { isOpen(1) && s.shows(s.string(R.string.lock_detail_tap_to_abort)) }
        s.click(R.id.lockDetail_tapToAbort)
        s.frames { !isOpen(1) && s.shows(s.string(R.string.lock_detail_locked)) }
    }

    @Test
    fun wallReaderOpensTheDoor() {
        val s = security()
        // the reader's closed look pulses for ever
        s.holdClock()
        s.click("Entrance reader")
        s.at(R.id.wallReaderDetailFragment)
        s.click(R.id.wall_reader_open_btn)
        s.frames { isOpen(3) && s.view(R.id.wall_reader_opened_btn).visibility == View.VISIBLE }
    }
}
