/*
 * Drives the HIK driver end to end against a StandInCamera through the repository that
 * StandInCameras builds for it. Each call is awaited with helpers that run the main looper until
 * the source ends, and only then is the camera's recorded state checked: position, running tour,
 * night vision and output. The second test adds recordings to yesterday, so the record listing has
 * to gather more than one page.
 */
package com.bravenex.ipcamapi.cameras.hik

import camera.StandInCamera
import com.bravenex.ipcamapi.data.ICImage
import com.bravenex.ipcamapi.data.ICMovement
import com.bravenex.ipcamapi.data.ICPreset
import com.bravenex.ipcamapi.data.ICRecord
import com.bravenex.ipcamapi.data.ICTour
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import com.bravenex.ipcamapi.data.ICZoom
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import testsupport.StandInCameras
import testsupport.awaitDone
import testsupport.awaitValue

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ICCamHIKTest {

    @Test
    fun runsEachTraitTheHikDriverOffers() {
        StandInCamera.start("ICCamHIK", "user", "secret").use { camera ->
            val repository = StandInCameras.repository(camera, 1)
            assertTrue((repository.loadSnapshot(false).awaitValue() as ByteArray).isNotEmpty())
            assertEquals("rtsp://127.0.0.1:${camera.port + 1}/h.264/ch1/sub/av_stream",
                (repository.loadVideoSource().awaitValue() as ICVideoSourceURL).address)

            repository.move(ICMovement.Right).awaitDone()
            repository.zoom(ICZoom.In).awaitDone()
            // Right shows in the first entry and In shows in the third, one step each.
            assertArrayEquals(intArrayOf(1, 0, 1), camera.position)
            val presets = repository.downloadPresets().awaitValue() as List<ICPreset>
            repository.goToPreset(presets[1]).awaitDone()
            // The preset sets all three entries, so the zoom of 1 set above goes back to 0.
            assertArrayEquals(intArrayOf(20, 10, 0), camera.position)
            val tours = repository.downloadTours().awaitValue() as List<ICTour>
            repository.startTour(tours[1]).awaitDone()
            // The second tour in the list runs on the camera as tour 2, and stopping it clears
            // that to null.
            assertEquals(2, camera.runningTour)
            repository.stopTour(tours[1]).awaitDone()
            assertNull(camera.runningTour)

            repository.toggleNightvision().awaitDone()
            assertEquals("on", camera.nightVision)
            repository.readOutputConfig().awaitValue()
            repository.toggleOutput().awaitDone()
            assertTrue(camera.isOutputOn)

            // This is the start of yesterday in UTC, so the 86400-second window covers that whole
            // day.
            val day = LocalDate.now(ZoneOffset.UTC).minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant()
            val records = repository.downloadRecords(day, day.plusSeconds(86400)).awaitValue() as List<ICRecord>
            // The two seeded records start 8 and 14 hours into that day, at 08:00 and 14:00 UTC.
            assertEquals(listOf(day.plusSeconds(8 * 3600), day.plusSeconds(14 * 3600)), records.map { it.startTime })
            val playback = repository.getRecordUrl(records[0], 30).awaitValue() as ICVideoSourceURL
            // Only the scheme, host and port of the playback address are checked, and the address
            // itself serves as the failure message.
            assertTrue(playback.address, playback.address.startsWith("rtsp://127.0.0.1:${camera.port + 1}/"))
            val images = repository.downloadImages(day, day.plusSeconds(86400)).awaitValue() as List<ICImage>
            // The camera holds three images for that day, and the first one must download as
            // non-empty bytes.
            assertEquals(3, images.size)
            assertTrue((repository.downloadBitmap(images[0]).awaitValue() as ByteArray).isNotEmpty())
        }
    }

    @Test
    fun aDayWithMoreRecordsThanOnePageIsListedWhole() {
        StandInCamera.start("ICCamHIK", "user", "secret").use { camera ->
            val day = LocalDate.now(ZoneOffset.UTC).minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant()
            // Five more records start at 01:00 through 05:00, each 600 seconds long; addRecord
            // takes java.time instants, so each threetenbp instant is converted through its epoch
            // second.
            val added = (1L..5L).map { day.plusSeconds(it * 3600) }
            added.forEach { camera.addRecord(java.time.Instant.ofEpochSecond(it.epochSecond), java.time.Instant.ofEpochSecond(it.epochSecond + 600)) }
            val records = StandInCameras.repository(camera, 1).downloadRecords(day, day.plusSeconds(86400)).awaitValue() as List<ICRecord>
            // Seven starts are expected in order: the five added, then the seeded 08:00 and 14:00.
            // No page of the listing may be dropped or reordered.
            assertEquals(added + listOf(day.plusSeconds(8 * 3600), day.plusSeconds(14 * 3600)), records.map { it.startTime })
        }
    }
}
