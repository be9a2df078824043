package com.bravenex.branevel

import android.content.Intent
import android.net.Uri
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.bravenex.branevel.fragment.logs.LogAdapter
import com.bravenex.branevel.fragment.logs.LogItem
import com.github.barteksc.pdfviewer.PDFView
import com.nabto.device.StandInCentral
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.CameraScreens
import java.io.File
import java.util.Date

/** The central's event log tab: the list read page by page, its filter, a record's history, the PDF export. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LogsTest {
    /** Nine door openings and a recording of the camera, newest last, in the stand-in central's log. */
    private fun CameraScreens.withLog() = apply {
        val now = System.currentTimeMillis()
        for (i in 1..9) site.central.log.add(StandInCentral.LogEntry(Date(now - (20 - i) * 60_000L), "Access", "Door $i", "Anna", "Front door", ""))
        site.central.log.add(StandInCentral.LogEntry(Date(now - 60_000L), "Record", "Recording", "", "", "Garden"))
    }

    /** The events the log list holds, in its order. */
    private fun CameraScreens.listed(): List<String?> =
        ((s.view(R.id.log_home_recyclerview) as RecyclerView).adapter as LogAdapter).currentItems.filterIsInstance<LogItem>().map { it.log.event }

    /**
     * The list is read a page (eight entries) at a time as it is scrolled to its end, newest first;
     * the records filter leaves the recording alone, and tapping it opens the camera's video history.
     */
    @Test
    fun logPagedFilteredAndARecordOpensItsHistory() {
        CameraScreens().withLog().use { c ->
            val s = c.openLogs()
            s.idle { s.shows("Recording") }
            val list = s.view(R.id.log_home_recyclerview) as RecyclerView
            // the central logs the login too
            val log = c.site.central.log.reversed().map { it.event }
            s.idle { list.scrollToPosition(list.adapter!!.itemCount - 1); c.listed().size >= log.size }
            assertEquals(log, c.listed())

            s.click(R.id.toolbar_end_icon)
            s.click(c.popup().findViewById(R.id.filter_records))
            s.idle { c.listed() == listOf("Recording") }

            s.click("Recording")
            s.at(R.id.historyContainer)
            s.idle { s.view(R.id.camera_history_video_stream_view).isShown && s.shows("Garden") }
        }
    }

    /** The export screen writes the newest access entries the slider asks for to a PDF, previews it and shares it. */
    @Test
    fun exportedToPdfPreviewedAndShared() {
        CameraScreens().withLog().use { c ->
            val s = c.openLogs()
            s.idle { s.view(R.id.log_home_button).isShown }
            s.click(R.id.log_home_button)
            s.at(R.id.exportFragment)
            s.click(R.id.loxx_type_selector_access)
            (s.view(R.id.export_seekbar) as SeekBar).progress = 5
            s.click(R.id.export_button)
            s.at(R.id.logPdfFragment)

            val pdf = File(s.app.filesDir, "log.pdf")
            val text = PDDocument.load(pdf).use { PDFTextStripper().getText(it) }
            assertTrue((5..9).all { text.contains("Door $it") })
            assertFalse(text.contains("Door 4") || text.contains("Recording"))
            val preview = s.view(R.id.log_pdf_view) as PDFView
            s.idle { preview.pageCount > 0 }

            s.click(R.id.log_pdf_share)
            val share = shadowOf(s.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("application/pdf", share.type)
            val shared = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertTrue(s.app.contentResolver.openInputStream(shared)!!.use { it.readBytes() }.contentEquals(pdf.readBytes()))
        }
    }
}
