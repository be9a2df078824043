package com.bravenex.branevel

import com.nabto.device.StandInCentral
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.Screens

/** The centrals list: a central opened to its security screen, the gear to its device settings. */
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
}
