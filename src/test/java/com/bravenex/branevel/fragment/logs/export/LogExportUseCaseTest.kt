package com.bravenex.branevel.fragment.logs.export

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.branevel.api.models.LoxxLogType
import com.bravenex.branevel.R
import com.bravenex.branevel.fragment.logs.export.pdf.LogPdfFragment
import com.bravenex.branevel.redux.LogFilter
import com.bravenex.branevel.redux.LogFilterSeekbar
import com.bravenex.branevel.redux.NavigateAction
import com.nabto.device.StandInCentral
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner
import testsupport.CameraSite
import java.io.File
import java.util.Date

@RunWith(AppTestRunner::class)
class LogExportUseCaseTest {

    /** The newest entries of the log are exported to log.pdf, which the preview screen shares. */
    @Test
    fun logExportedToPdfAndShared() {
        CameraSite().use { site ->
            val now = System.currentTimeMillis()
            // "Door 1" is 19 minutes old and "Door 9" is 11 minutes old, so "Door 9" is the
            // newest.
            for (i in 1..9) site.central.log.add(StandInCentral.LogEntry(Date(now - (20 - i) * 60_000L), "Access", "Door $i", "Anna", "Front door", ""))
            site.login()
            val navigation = site.store.scheduledEffects.ofType(NavigateAction::class.java).test()
            site.store.dispatch(LogFilter(LoxxLogType.Access))
            // Five keeps the newest five entries, "Door 5" to "Door 9", and leaves "Door 4" and
            // older out.
            site.store.dispatch(LogFilterSeekbar(5))
            // Waiting for the navigation effect means the export has run before the file is read.
            val next = site.await { navigation.values().firstOrNull() }.navDirections
            assertEquals(R.id.action_exportFragment_to_logPdfFragment, next.actionId)

            val pdf = File(site.app.filesDir, "log.pdf")
            val text = PDDocument.load(pdf).use { PDFTextStripper().getText(it) }
            assertTrue((5..9).all { text.contains("Door $it") })
            assertFalse(text.contains("Door 4"))

            val preview = LogPdfFragment()
            val activity = site.activity()
            // commitNow attaches the fragment at once, so its view exists for the click that
            // follows.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, preview).commitNow()
            preview.requireView().findViewById<View>(R.id.log_pdf_share)!!.performClick()
            // The share click starts a chooser; the intent it wraps under EXTRA_INTENT is the
            // share itself.
            val chooser = shadowOf(activity).nextStartedActivity
            val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("application/pdf", share.type)
            val shared = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // Reading the shared uri through the content resolver must give exactly the bytes of
            // filesDir/log.pdf.
            assertTrue(site.app.contentResolver.openInputStream(shared)!!.use { it.readBytes() }.contentEquals(pdf.readBytes()))
        }
    }
}
