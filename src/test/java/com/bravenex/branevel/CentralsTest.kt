package com.bravenex.branevel

import android.graphics.Rect
import com.nabto.device.StandInCentral
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.Screens

/** The centrals list: a central opened to its security screen, the gear to its device settings, Add central. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CentralsTest {
    @Test
    fun openACentralAndItsGear() {
        val s = Screens().startAtCentrals()
        val name = StandInCentral.get().name
        s.click(name)
        s.at(R.id.securityFragment)
        s.idle { s.shows("Front door") }

        s.click(R.id.security_logout)
        s.at(R.id.centralsFragment)
        s.click(R.id.item_device_edit)
        s.at(R.id.deviceSettingsFragment)
        s.idle { s.shows(name) }
    }

    /** Add central stands on the screen below the list, the header open, and opens the add screen. */
    @Test
    fun addCentralOnScreen() {
        val s = Screens().startAtCentrals()
        val button = s.view(R.id.centrals_add_loxx)
        val shown = Rect()
        assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.height)
        s.click(button)
        s.at(R.id.addLoxxFragment)
    }
}
