/*
 * Checks the usage notes screen end to end. usageNotes() seeds a PIN with auto-login on, so the
 * start lands on the add screen, then walks through the app settings to the notes. The download
 * tests start a local server on the port taken from a URL in the app's string resources and close
 * it with use once the result shows. pdfPages waits for the PDF view and checks that the progress
 * view is gone.
 */
package com.bravenex.branevel

import android.view.View
import android.webkit.WebView
import camera.StandInCamera
import com.github.barteksc.pdfviewer.PDFView
import de.bravenex.styles.widget.AbusInputField
import legal.StandInLegalServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner
import testsupport.Screens

/** The usage notes reached from the app settings: camera models, data switches, legal pages. */
@RunWith(AppTestRunner::class)
class UsageNotesTest {
    private fun usageNotes() = Screens().start {
        it.loxxPreferences.pin = "123456"
        it.loxxPreferences.autoLogin = true
    }.at(R.id.addLoxxFragment).apply {
        click(R.id.toolbar_end_icon)
        at(R.id.appSettingsFragment)
        click(R.id.appSettings_usageAndVersionNotes)
        at(R.id.usageNotesFragment)
    }

    private fun Screens.pdfPages(): Int {
        val pdf = view(R.id.legal_info_pdf_view) as PDFView
        // idle waits until pageCount is zero or more, taken here as the PDF having loaded; only
        // then must the progress view be gone.
        idle { pdf.pageCount >= 0 }
        assertEquals(View.GONE, view(R.id.legal_info_progress).visibility)
        return pdf.pageCount
    }

    @Test
    fun searchForCameraModelUpdates() {
        val s = usageNotes()
        // the camera-models list is downloaded from the port its setting names on this machine
        val port = s.string(R.string.cameras_file_url).toHttpUrl().port
        // The camera answers only while the use block runs, so the search has to finish inside it.
        StandInCamera.start("ICCamHIK", "IPC-HIK-1", "user", "secret", port).use {
            s.click(R.id.usageNotes_searchForUpdatesButton)
            s.idle { s.shows(s.string(R.string.common_success)) }
        }
        // the stand-in serves version 2; the app ships version 1
        s.click(s.string(R.string.common_ok))
        // The database version field changes only after the OK click, so the test waits for it to
        // read 2.
        s.idle { (s.view(R.id.usageNotes_cameraDatabaseInput) as AbusInputField).inputValue == "2" }
    }

    @Test
    fun crashDataAndMetricsSwitchedOff() {
        val s = usageNotes()
        s.toggle(R.id.usageNotes_crashDataSwitch)
        s.toggle(R.id.usageNotes_appMetricsSwitch)
        assertFalse(s.app.loxxPreferences.collectCrashData)
        assertFalse(s.app.loxxPreferences.collectAppMetrics)
        // The preferences change at once on toggle, but the store state is polled because it may
        // catch up later.
        s.idle { !s.app.store.state.blockingFirst().crashData && !s.app.store.state.blockingFirst().appMetrics }
    }

    @Test
    fun legalNotesPage() {
        val s = usageNotes()
        s.click(R.id.usageNotes_legalNotes)
        s.at(R.id.legalNotesFragment)
        val url = shadowOf(s.view(R.id.legalNotes_webView) as WebView).lastLoadedUrl
        assertEquals("file:///android_asset/cameras/en/legal-notes.html", url)
        // Opening and closing the asset proves that the loaded URL names a file shipped in the
        // assets.
        s.app.assets.open(url.removePrefix("file:///android_asset/")).close()
    }

    @Test
    fun termsOfUse() {
        val s = usageNotes()
        StandInLegalServer.start(s.string(R.string.legal_terms_url).toHttpUrl().port).use {
            s.click(R.id.usageNotes_termsOfUse)
            s.at(R.id.legalInfoFragment)
            // The terms PDF is expected to have exactly one page.
            assertEquals(1, s.pdfPages())
        }
    }

    @Test
    fun privacyPolicy() {
        val s = usageNotes()
        StandInLegalServer.start(s.string(R.string.legal_privacy_url).toHttpUrl().port).use {
            s.click(R.id.usageNotes_privacy)
            s.at(R.id.privacyPolicyFragment)
            assertEquals(1, s.pdfPages())
        }
    }
}
