/*
 * Saves snapshot bytes to shared picture storage and reports success as IdleEvent. On Android Q
 * and later it inserts a MediaStore image row and writes through that row's content URI. On older
 * versions it writes a file directly, then asks the media scanner to index it.
 */
package com.bravenex.branevel.fragment.streaming

import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bravenex.branevel.fragment.streaming.StreamingEvent as CameraStreamAction
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Writes the snapshot as a JPEG under Pictures/braneVel and returns IdleEvent; any exception
 * reaches onErrorReturn in TakeSnapshotHandler.
 */
internal class SaveSnapshotFunction(private val viewModel: CameraStreamViewModel) :
    (ByteArray) -> CameraStreamAction {
    override fun invoke(snapshot: ByteArray): CameraStreamAction {
        // The name has one-second resolution, so two snapshots taken in the same second get the
        // same base name.
        val date = DateTimeFormatter
            .ofPattern("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
            .format(LocalDateTime.now())

        // Both branches start from this name, but only the pre-Q branch below changes it to avoid
        // a clash.
        val fileName = "snapshot_$date.jpg"
        val context = viewModel.application

        // The Q branch does no name-collision check of its own, so a second snapshot in the same
        // second is inserted with the same display name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "/braneVel" + File.separator
            )

            // If insert returns null, the !! check throws, so nothing is written and IdleEvent is
            // not returned.
            val imageUri = resolver.insert(
                MediaStore.Images.Media.getContentUri("external_primary"),
                contentValues
            )!!

            // If no output stream can be opened, the write is skipped silently and IdleEvent is
            // still returned.
            resolver.openOutputStream(imageUri)?.use { it.write(snapshot) }
        } else {
            val importDirString = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString()
                .plus("/braneVel")

            val importDir = File(importDirString)
            // The mkdirs result is not checked; if the folder cannot be made, the FileOutputStream
            // below throws instead.
            importDir.mkdirs()

            var importFile = File(importDir, fileName)
            var copy = 1
            // Example: when snapshot_<date>.jpg and snapshot_<date>_1.jpg both exist, the loop
            // tries _1, then _2, which is free, and leaves copy at 3.
            while (importFile.exists()) {
                importFile = File(importDir, "snapshot_${date}_${copy++}.jpg")
            }
            FileOutputStream(importFile).use {
                it.write(snapshot)
            }

            // Notify the media scanner
            MediaScannerConnection.scanFile(
                context,
                arrayOf(importFile.absolutePath),
                null,
                MediaScanListener()
            )
        }

        // Success is reported only as IdleEvent, with no location for the saved image.
        return IdleEvent.INSTANCE
    }
}
