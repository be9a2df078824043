package com.bravenex.branevel.fragment.logs.export

import android.graphics.Paint
import android.text.TextPaint
import androidx.navigation.ActionOnlyNavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.database.entity.LogEntity
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.fragment.logs.export.pdf.PdfExportDetailedItem
import com.bravenex.branevel.fragment.logs.export.pdf.PdfExportItem
import com.bravenex.branevel.fragment.logs.export.pdf.PdfLogEntry
import com.bravenex.branevel.fragment.logs.export.pdf.PdfReportGenerator
import com.bravenex.branevel.redux.AppLocked
import com.bravenex.branevel.redux.AppResumed
import com.bravenex.branevel.redux.DialogMessageAction
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.LogFilterSeekbar
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.ShowLoginPrompt
import com.tom_roush.pdfbox.pdmodel.font.f_2
import ea.d_2
import ea.i_2
import eb.p_2
import ga.b_2
import ha.a_2
import io.reactivex.internal.operators.observable.c0_2
import io.reactivex.internal.operators.observable.c_2
import io.reactivex.internal.operators.observable.x0_2
import io.reactivex.internal.operators.observable.z0
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl
import org.threeten.bp.ZoneId

internal class PreparePdfLogsEffectFunction(receiver: Repository) :
    FunctionReferenceImpl(
        2,
        receiver,
        LogExportUseCase::class.java,
        "preparePdfLogs",
        "preparePdfLogs(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
    ), (p_2<Any>, () -> GlobalState) -> p_2<Any> {

    fun preparePdfLogsEffect(
        action: p_2<Any>,
        getState: () -> GlobalState,
    ): p_2<Any> {
        val useCase = receiver as LogExportUseCase
        return action
            .C(LogFilterSeekbar::class.java)
            .t { exportAction: LogFilterSeekbar ->
                // Load the logs page by page
                val pages = p_2.F()
                    .k { page: Int ->
                        useCase.logRepository
                            .loadLogs(getState().logExportState.filter, page * 8)
                            .l()
                    }
                val untilEmpty = c_2(pages, { logs: List<*> -> logs.isEmpty() }, 2)
                val logEntries = c0_2(untilEmpty, { logs: List<*> ->
                    if (logs.isEmpty()) throw Exception("No logs available of this type")
                    logs
                }, 0)
                val pdfItems = c0_2(logEntries, { log: LogEntity ->
                    PdfExportItem(
                        date = log.date.atZone(ZoneId.of("UTC")).toInstant().toEpochMilli(),
                        loxx = log.loxxTitle ?: "",
                        username = log.username,
                        camera = log.camera,
                        event = log.event,
                    )
                }, 1)
                    .d(exportAction.headerItem)
                val collected = x0_2(z0(pdfItems), PdfItemListMapper(), 0)
                val exported = collected
                    .t { items: List<PdfLogEntry> ->
                        val generator = PdfReportGenerator(items, useCase.context, getState().logExportState.filter)
                        val file = File(useCase.context.filesDir, "log.pdf")
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        generator.document = a_2()
                        val entries = generator.items
                        var rowIndex = 0
                        // This needs at least one entry, since entries[0] throws on an empty list.
                        // The first page's layout follows the type of the first entry.
                        var stream = generator.addPage(entries[0] is PdfExportDetailedItem)
                        for (entry in entries) {
                            // Once rowsPerPage rows are drawn, the open content stream must be
                            // closed before the next page is added. The new page takes its layout
                            // from the entry that starts it.
                            if (rowIndex >= generator.rowsPerPage) {
                                stream.close()
                                stream = generator.addPage(entry is PdfExportDetailedItem)
                                rowIndex = 0
                            }
                            // The counter goes up before drawing, so the first row on a page
                            // already sits one rowHeight below topMargin.
                            rowIndex++
                            val marginRight = generator.marginRight
                            val marginLeft = generator.marginLeft
                            val lineWidth = generator.lineWidth
                            val secondaryFont = generator.secondaryFont
                            val fontSize = generator.fontSize
                            val primaryFont = generator.primaryFont
                            val rowHeight = generator.rowHeight
                            val topMargin = generator.topMargin
                            val pageSize = generator.pageSize
                            if (entry is PdfExportDetailedItem) {
                                // Each further row lowers rowY by rowHeight, so rows run downwards
                                // on the page.
                                val rowY = pageSize.a() - topMargin - rowIndex * rowHeight
                                generator.beginText(stream)
                                stream.t(77, 77, 77)
                                stream.x(77, 77, 77)
                                stream.l(primaryFont, fontSize)
                                val date = Date(entry.date)
                                generator.moveToColumn(stream, generator.detailedDateColumn, rowY)
                                stream.y(SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(date))
                                stream.l(secondaryFont, fontSize)
                                generator.moveToColumn(stream, generator.detailedTitleColumn, rowY)
                                val title = entry.title
                                stream.y(if (title.isBlank()) "-" else title)
                                stream.l(primaryFont, fontSize)
                                generator.moveToColumn(stream, generator.detailedUserColumn, rowY)
                                val username = entry.username
                                val camera = entry.camera
                                // The user column falls back from username to camera, and then to
                                // "-".
                                if (!username.isNullOrBlank()) {
                                    stream.y(username)
                                } else if (!camera.isNullOrBlank()) {
                                    stream.y(camera)
                                } else {
                                    stream.y("-")
                                }
                                generator.moveToColumn(stream, generator.detailedEventColumn, rowY)
                                stream.y(entry.event ?: "-")
                                generator.moveToColumn(stream, generator.detailedDetailsColumn, rowY)
                                stream.y(entry.details ?: "-")
                                stream.a()
                                // Separator line below the row
                                stream.t(204, 204, 204)
                                stream.x(204, 204, 204)
                                stream.p(lineWidth)
                                // The separator sits 30% of a row below the text, cut down to a
                                // whole number. A rowHeight of 25 puts it 7 units below, since 7.5
                                // becomes 7.
                                val lineY = rowY - (rowHeight * 0.3).toInt()
                                stream.g(marginLeft, lineY)
                                val mediaBox = pageSize.s
                                // In the MediaBox rectangle, entry 2 is the upper-right x and
                                // entry 0 the lower-left x. The line therefore stops marginRight
                                // short of the right edge.
                                stream.e((mediaBox.Y(2) as i_2).T() - (mediaBox.Y(0) as i_2).T() - marginRight, lineY)
                                stream.B()
                            } else if (entry is PdfExportItem) {
                                val rowY = pageSize.a() - topMargin - rowIndex * rowHeight
                                generator.textOffsetX = 0.0f
                                generator.textOffsetY = 0.0f
                                generator.beginText(stream)
                                stream.t(77, 77, 77)
                                stream.x(77, 77, 77)
                                stream.l(primaryFont, fontSize)
                                val date = Date(entry.date)
                                generator.moveToColumn(stream, generator.dateColumn, rowY)
                                stream.y(SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(date))
                                val event = entry.event
                                var eventText: String?
                                if (event != null) {
                                    val eventNames = generator.eventNames
                                    eventText = eventNames.a(event)!!
                                    // Shorten long event names so that they fit into their column
                                    if (eventText.length > 19) {
                                        val paint: Paint = TextPaint()
                                        var textWidth = paint.measureText(eventText).toInt()
                                        if (19 < eventText.length) {
                                            eventText = eventNames.a(event)?.substring(0, 19)
                                        }
                                        var length = 19
                                        while (textWidth < 160) {
                                            if (length >= eventText!!.length) {
                                                break
                                            }
                                            eventText = eventNames.a(event)?.substring(0, length)
                                            textWidth = paint.measureText(eventText).toInt()
                                            length++
                                        }
                                        if (textWidth >= 160) {
                                            eventText = eventText!!.plus("...")
                                        }
                                    }
                                } else {
                                    eventText = null
                                }
                                stream.l(secondaryFont, fontSize)
                                generator.moveToColumn(stream, generator.eventColumn, rowY)
                                stream.y(eventText ?: "-")
                                stream.l(primaryFont, fontSize)
                                generator.moveToColumn(stream, generator.userColumn, rowY)
                                val username = entry.username
                                val camera = entry.camera
                                // This uses the same fallback as the detailed layout: username,
                                // then camera, then "-".
                                if (!username.isNullOrBlank()) {
                                    stream.y(username)
                                } else if (!camera.isNullOrBlank()) {
                                    stream.y(camera)
                                } else {
                                    stream.y("-")
                                }
                                // The lock column is printed in black, while the other columns use
                                // grey 77.
                                stream.t(0, 0, 0)
                                stream.x(0, 0, 0)
                                generator.moveToColumn(stream, generator.loxxColumn, rowY)
                                val loxx = entry.loxx
                                stream.y(if (loxx.isBlank()) "-" else loxx)
                                stream.a()
                                // Separator line below the row
                                stream.t(204, 204, 204)
                                stream.x(204, 204, 204)
                                stream.p(lineWidth)
                                val lineY = rowY - (rowHeight * 0.3).toInt()
                                stream.g(marginLeft, lineY)
                                val mediaBox = pageSize.s
                                stream.e((mediaBox.Y(2) as i_2).T() - (mediaBox.Y(0) as i_2).T() - marginRight, lineY)
                                stream.B()
                            }
                        }
                        stream.close()
                        val document = generator.document
                        val outputStream = FileOutputStream(file)
                        // Writing stops with an IOException if the document was already closed.
                        // The output file has already been opened and truncated by this point.
                        if ((document.w as d_2).z) {
                            throw IOException("Cannot save a document which has been closed")
                        }
                        // Font subsetting is not supported
                        val fontsToSubset = document.B as MutableSet<*>
                        val iterator = fontsToSubset.iterator()
                        if (iterator.hasNext()) {
                            iterator.next() as f_2
                            throw UnsupportedOperationException()
                        }
                        fontsToSubset.clear()
                        val writer = b_2(outputStream)
                        try {
                            writer.g(document)
                            writer.close()
                        } finally {
                            writer.close()
                        }
                        // The document is closed only after the writer has finished with it.
                        generator.document.close()
                        val analyticsManager = useCase.analyticsManager
                        // The export event is only logged when the user has enabled analytics.
                        if (analyticsManager.preferences.isAnalyticsEnabled()) {
                            val measurement = analyticsManager.firebaseAnalytics.a
                            a0.c_2.r(measurement, null, "logs_exported", null, false)
                        }
                        // On success these three actions are emitted in this order.
                        p_2.z(
                            AppResumed,
                            ShowLoginPrompt,
                            NavigateAction(ActionOnlyNavDirections(R.id.action_exportFragment_to_logPdfFragment)),
                        )
                    }
                    .G(DialogMessageAction(DialogMessageData.ResourceMessageData(R.string.export_progress)))
                // Any Throwable reaching this handler is turned into AppLocked.
                c0_2(exported, { _: Throwable ->
                    yd.a_2.c()
                    AppLocked
                }, 2)
                    .l(p_2.A(ShowLoginPrompt))
            }
    }

    /**
     * This delegates to preparePdfLogsEffect with the same arguments.
     */
    override fun invoke(p1: p_2<Any>, p2: () -> GlobalState): p_2<Any> {
        return preparePdfLogsEffect(p1, p2)
    }
}
