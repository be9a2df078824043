/*
 * Runs the Liteon driver through the repository against a StandInCamera: snapshot, stream address,
 * night vision, zoom, and then yesterday's records and images. Last, it reads extra info from the
 * driver cast out of the controller. Each call is awaited before the camera's state is checked.
 */
package com.bravenex.ipcamapi.cameras.liteon

import camera.StandInCamera
import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.data.ICImage
import com.bravenex.ipcamapi.data.ICRecord
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import com.bravenex.ipcamapi.data.ICZoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import testsupport.StandInCameras
import testsupport.awaitDone
import testsupport.awaitFirst
import testsupport.awaitValue

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ICCamLiteonTest {

    @Test
    fun logsInAndRunsEachTraitTheLiteonDriverOffers() {
        StandInCamera.start("ICCamLiteon", "user", "secret").use { camera ->
            val repository = StandInCameras.repository(camera, 3)
            assertTrue((repository.loadSnapshot(false).awaitValue() as ByteArray).isNotEmpty())
            assertEquals("rtsp://127.0.0.1:${camera.port + 1}/stream2",
                (repository.loadVideoSource().awaitValue() as ICVideoSourceURL).address)
            repository.toggleNightvision().awaitDone()
            assertEquals("on", camera.nightVision)
            repository.zoom(ICZoom.In).awaitDone()
            // Only the third entry of the position is checked, and zooming in takes it to 1.
            assertEquals(1, camera.position[2])

            // This is the start of yesterday in UTC; the 86400-second window covers that day,
            // whose seeded records start at 08:00 and 14:00.
            val day = LocalDate.now(ZoneOffset.UTC).minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant()
            val records = repository.downloadRecords(day, day.plusSeconds(86400)).awaitValue() as List<ICRecord>
            assertEquals(listOf(day.plusSeconds(8 * 3600), day.plusSeconds(14 * 3600)), records.map { it.startTime })
            val playback = repository.getRecordUrl(records[0], 30).awaitValue() as ICVideoSourceURL
            // The time parameter is the record's start in epoch seconds plus the 30 passed above.
            // For example, a record at 08:00 gives the epoch second of 08:00:30. The channel is
            // fixed at 1 and the speed at 100.
            assertEquals("rtsp://127.0.0.1:${camera.port + 1}/playback?ch=1&time=${records[0].startTime.epochSecond + 30}&speed=100", playback.address)
            val images = repository.downloadImages(day, day.plusSeconds(86400)).awaitValue() as List<ICImage>
            // Three images are expected for the day, and the first one must download as non-empty
            // bytes.
            assertEquals(3, images.size)
            assertTrue((repository.downloadBitmap(images[0]).awaitValue() as ByteArray).isNotEmpty())

            // The cast to ICCamLiteon fails the test if the controller picked another driver.
            val liteon = (repository.getController().awaitValue() as ICCameraController).camera as ICCamLiteon
            assertEquals("Stand-in", liteon.readExtraInfo().awaitFirst().manufacturer)
        }
    }
}
