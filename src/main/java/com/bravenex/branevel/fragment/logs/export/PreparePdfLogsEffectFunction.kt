/*
 * Turns each LogFilterSeekbar action into a PDF report of stored logs, written to log.pdf in the
 * app's files directory, and then into navigation actions. Logs are read page by page using the
 * filter in the current GlobalState, capped at the seekbar value, and mapped to PdfExportItem
 * rows. The rows are drawn onto PDPageContentStream pages built by PdfReportGenerator, whose
 * fields supply all positions, fonts and sizes. A progress dialog action comes first; success then
 * yields AppResumed, ShowLoginPrompt and a navigation to the PDF screen, while any error yields
 * AppLocked; ShowLoginPrompt follows in both cases.
 */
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
import app.color.StringHelpers
import io.reactivex.Observable
import org.apache.pdfbox.cos.COSNumber
import org.apache.pdfbox.pdmodel.PDDocument
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl
import org.threeten.bp.ZoneId

/**
 * A two-argument function reference bound to the Repository receiver, which is cast to
 * LogExportUseCase on each call, so it can be passed wherever an effect of type (Observable, () ->
 * GlobalState) is expected.
 */
internal class PreparePdfLogsEffectFunction(receiver: Repository) :
    FunctionReferenceImpl(
        2,
        receiver,
        LogExportUseCase::class.java,
        "preparePdfLogs",
        "preparePdfLogs(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
        0,
    ), (Observable<Any>, () -> GlobalState) -> Any? {

    /**
     * Builds the effect stream; the returned Observable emits only app actions and never ends in
     * an error, because failures are mapped to AppLocked.
     */
    fun preparePdfLogsEffect(
        action: Observable<Any>,
        getState: () -> GlobalState,
    ): Observable<Any> {
        // The cast fails with a ClassCastException if the Repository given to the constructor is
        // not a LogExportUseCase.
        val useCase = receiver as LogExportUseCase
        // switchMap drops a running export as soon as a new LogFilterSeekbar action arrives, so
        // only the latest request finishes.
        return action
            .ofType(LogFilterSeekbar::class.java)
            .switchMap { exportAction: LogFilterSeekbar ->
                // Load the logs page by page
                val pages = Observable.range(0, Int.MAX_VALUE)
                    .concatMap { page: Int ->
                        useCase.useCase
                            .readLogs(getState().logExportState.filter, page * 8)
                            .toObservable()
                    }
                val untilEmpty = pages.takeUntil { logs: List<*> -> logs.isEmpty() }
                val logEntries = untilEmpty.flatMapIterable { logs: List<LogEntity> ->
                    if (logs.isEmpty()) throw Exception("No logs available of this type")
                    logs
                }
                // The stored date is read as UTC to get epoch milliseconds; the later
                // SimpleDateFormat call prints it in the device's default time zone.
                val pdfItems = logEntries.map { log: LogEntity ->
                    PdfExportItem(
                        log.date.atZone(ZoneId.of("UTC")).toInstant().toEpochMilli(),
                        log.loxxTitle ?: "",
                        log.username,
                        log.camera,
                        log.event,
                    )
                }
                    .take(exportAction.seekbarValue.toLong())
                // Collects every row first, because the PDF is drawn only after the full list is
                // known.
                val collected = pdfItems.toList()
                // Runs the synchronous PDF drawing and save inside the stream, then emits the
                // success actions.
                val exported = collected
                    .flatMapObservable { items: List<PdfLogEntry> ->
                        val generator = PdfReportGenerator(items, useCase.application, getState().logExportState.filter)
                        // A fixed file name means each export overwrites the previous report.
                        val file = File(useCase.application.filesDir, "log.pdf")
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        generator.document = PDDocument()
                        // Tracks the content stream still open so the catch block can close it; it
                        // is set to null before every normal close so the stream is never closed
                        // twice.
                        var openStream: Closeable? = null
                        try {
                            val entries = generator.logs
                            var rowIndex = 0
                            // The layout of the first page follows the type of the first entry; an
                            // empty list makes this index throw, which ends in the catch block.
                            var stream = generator.buildPage(entries[0] is PdfExportDetailedItem)
                            openStream = stream
                            for (entry in entries) {
                                // generator.margin works as the row count per page: with a value
                                // of 30, entries 1 to 30 go on page 1 and entry 31 closes that
                                // stream and opens a new page with the counter reset.
                                if (rowIndex >= generator.margin) {
                                    openStream = null
                                    stream.close()
                                    stream = generator.buildPage(entry is PdfExportDetailedItem)
                                    openStream = stream
                                    rowIndex = 0
                                }
                                // Incremented before drawing, so the first row on each page sits
                                // one row height below the header offset.
                                rowIndex++
                                val marginRight = generator.rightMargin
                                val marginLeft = generator.leftMargin
                                val lineWidth = generator.lineWidth
                                val secondaryFont = generator.regularFont
                                val fontSize = generator.bodyFontSize
                                val primaryFont = generator.boldFont
                                val rowHeight = generator.lineHeight
                                val topMargin = generator.headerOffset
                                val pageSize = generator.pageSize
                                if (entry is PdfExportDetailedItem) {
                                    // With a page height of 842, a header offset of 100 and a row
                                    // height of 20, row 1 is drawn at y 722 and row 2 at y 702.
                                    val rowY = pageSize.height - topMargin - rowIndex * rowHeight
                                    generator.beginText2(stream)
                                    stream.setStrokingColor(77, 77, 77)
                                    stream.setNonStrokingColor(77, 77, 77)
                                    stream.setFont(primaryFont, fontSize)
                                    val date = Date(entry.timestamp)
                                    generator.moveCursor(stream, generator.firstColumnX, rowY)
                                    // A new formatter is created for each row, using the default
                                    // locale.
                                    stream.showText(SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(date))
                                    stream.setFont(secondaryFont, fontSize)
                                    generator.moveCursor(stream, generator.secondColumnX, rowY)
                                    val title = entry.description
                                    stream.showText(if (title.isBlank()) "-" else title)
                                    stream.setFont(primaryFont, fontSize)
                                    generator.moveCursor(stream, generator.thirdColumnX, rowY)
                                    val username = entry.fileName
                                    val camera = entry.filePath
                                    // The third column shows fileName when it is not blank,
                                    // otherwise filePath, otherwise "-".
                                    if (!username.isNullOrBlank()) {
                                        stream.showText(username)
                                    } else if (!camera.isNullOrBlank()) {
                                        stream.showText(camera)
                                    } else {
                                        stream.showText("-")
                                    }
                                    generator.moveCursor(stream, generator.fourthColumnX, rowY)
                                    stream.showText(entry.extraFirst ?: "-")
                                    generator.moveCursor(stream, generator.fifthColumnX, rowY)
                                    stream.showText(entry.extraSecond ?: "-")
                                    stream.endText()
                                    // Separator line below the row
                                    stream.setStrokingColor(204, 204, 204)
                                    stream.setNonStrokingColor(204, 204, 204)
                                    stream.setLineWidth(lineWidth)
                                    // Places the separator 30 percent of a row height below the
                                    // text baseline, truncated to an integer; with a row height of
                                    // 20 and y 722 the line is at y 716.
                                    val lineY = rowY - (rowHeight * 0.3).toInt()
                                    stream.moveTo(marginLeft, lineY)
                                    val mediaBox = pageSize.cosArray
                                    // MediaBox entries 2 and 0 are the upper-right and lower-left
                                    // x, so the line ends at page width minus the right margin.
                                    stream.lineTo((mediaBox.get(2) as COSNumber).floatValue() - (mediaBox.get(0) as COSNumber).floatValue() - marginRight, lineY)
                                    stream.stroke()
                                } else if (entry is PdfExportItem) {
                                    // Same row position as the detailed layout, but the columns
                                    // come from the alt* offsets.
                                    val rowY = pageSize.height - topMargin - rowIndex * rowHeight
                                    generator.cursorX = 0.0f
                                    generator.cursorY = 0.0f
                                    generator.beginText2(stream)
                                    stream.setStrokingColor(77, 77, 77)
                                    stream.setNonStrokingColor(77, 77, 77)
                                    stream.setFont(primaryFont, fontSize)
                                    val date = Date(entry.timestamp)
                                    generator.moveCursor(stream, generator.altFirstColumnX, rowY)
                                    stream.showText(SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(date))
                                    val event = entry.extra
                                    var eventText: String?
                                    if (event != null) {
                                        val eventNames = generator.applicationContextHolder
                                        // Throws if the lookup returns null, which sends the
                                        // export to the error path.
                                        eventText = eventNames.a(event)!!
                                        // Shorten long event names so that they fit into their column
                                        if (eventText.length > 19) {
                                            // Width is measured with a default TextPaint, not with
                                            // the PDF font used to draw the text.
                                            val paint: Paint = TextPaint()
                                            val fullText: String = eventText
                                            if (19 < eventText.length) {
                                                eventText = fullText.substring(0, 19)
                                            }
                                            var textWidth = paint.measureText(eventText).toInt()
                                            var length = 19
                                            while (textWidth < 160) {
                                                if (length >= fullText.length) {
                                                    break
                                                }
                                                length++
                                                eventText = fullText.substring(0, length)
                                                textWidth = paint.measureText(eventText).toInt()
                                            }
                                            if (eventText!!.length < fullText.length) {
                                                eventText = eventText!!.plus("...")
                                            }
                                        }
                                    } else {
                                        eventText = null
                                    }
                                    stream.setFont(secondaryFont, fontSize)
                                    generator.moveCursor(stream, generator.altSecondColumnX, rowY)
                                    stream.showText(eventText ?: "-")
                                    stream.setFont(primaryFont, fontSize)
                                    generator.moveCursor(stream, generator.altThirdColumnX, rowY)
                                    val username = entry.fileName
                                    val camera = entry.filePath
                                    if (!username.isNullOrBlank()) {
                                        stream.showText(username)
                                    } else if (!camera.isNullOrBlank()) {
                                        stream.showText(camera)
                                    } else {
                                        stream.showText("-")
                                    }
                                    // Only the last column of this layout is drawn in black.
                                    stream.setStrokingColor(0, 0, 0)
                                    stream.setNonStrokingColor(0, 0, 0)
                                    generator.moveCursor(stream, generator.altFourthColumnX, rowY)
                                    val loxx = entry.description
                                    stream.showText(if (loxx.isBlank()) "-" else loxx)
                                    stream.endText()
                                    // Separator line below the row
                                    stream.setStrokingColor(204, 204, 204)
                                    stream.setNonStrokingColor(204, 204, 204)
                                    stream.setLineWidth(lineWidth)
                                    val lineY = rowY - (rowHeight * 0.3).toInt()
                                    stream.moveTo(marginLeft, lineY)
                                    val mediaBox = pageSize.cosArray
                                    stream.lineTo((mediaBox.get(2) as COSNumber).floatValue() - (mediaBox.get(0) as COSNumber).floatValue() - marginRight, lineY)
                                    stream.stroke()
                                }
                            }
                            // All rows are drawn; the last page's stream is closed before the
                            // document is saved.
                            openStream = null
                            stream.close()
                            val document = generator.document
                            val outputStream = FileOutputStream(file)
                            // Saving stops with an IOException if the document was already closed. The
                            // output file has already been opened and truncated by this point. The
                            // stream is closed once the document is written.
                            document.save(outputStream)
                        } catch (e: Throwable) {
                            // Closes the open page and the document, then rethrows so
                            // onErrorReturn below turns the failure into AppLocked.
                            openStream?.close()
                            generator.document.close()
                            throw e
                        }
                        // Reached only after a successful save; the document is closed here and
                        // never reused.
                        generator.document.close()
                        val analyticsManager = useCase.analyticsManager
                        // The "logs_exported" event is sent only when analytics is enabled in the
                        // settings.
                        if (analyticsManager.settings.isAnalyticsEnabled()) {
                            val measurement = analyticsManager.firebaseAnalytics.a
                            StringHelpers.usersLiveData(measurement, null, "logs_exported", null, false)
                        }
                        // Success actions, emitted in this order after the progress dialog action.
                        Observable.just<Any>(
                            AppResumed.INSTANCE,
                            ShowLoginPrompt.instance,
                            NavigateAction(ActionOnlyNavDirections(R.id.action_exportFragment_to_logPdfFragment)),
                        )
                    }
                    .startWith(DialogMessageAction(DialogMessageData.ResourceMessageData(R.string.export_progress)))
                // Replaces any failure with AppLocked so the effect stream keeps running; the
                // extra ShowLoginPrompt is appended after either outcome.
                exported.onErrorReturn { _: Throwable ->
                    yd.a_2.c()
                    AppLocked.INSTANCE
                }
                    .concatWith(Observable.just(ShowLoginPrompt.instance))
            }
    }

    /**
     * Lets the class be called as a plain function with the action stream and the state getter.
     */
    override fun invoke(p1: Observable<Any>, p2: () -> GlobalState): Observable<Any> {
        return preparePdfLogsEffect(p1, p2)
    }
}
