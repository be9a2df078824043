package com.bravenex.branevel

import android.webkit.WebView
import com.nabto.device.StandInCentral
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.Screens
import java.net.URL

/** An admin user of a central opens its web page, reached through a tunnel. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AdministrationTest {
    @Test
    fun anAdminOpensTheCentralsPage() {
        val s = Screens().startAtCentrals("admin", "admin1234", admin = true)
        s.click(StandInCentral.get().name)
        s.at(R.id.administrationFragment)
        val web = shadowOf(s.view(R.id.administration_webView) as WebView)
        s.idle { web.lastLoadedUrl != null }
        // what the web view shows: the central's own page
        assertTrue(URL(web.lastLoadedUrl).readText().contains(StandInCentral.get().name))

        // leaving the page closes the tunnel
        s.back()
        s.at(R.id.centralsFragment)
        s.idle { runCatching { URL(web.lastLoadedUrl).readText() }.isFailure }
    }
}
