/*
 * Runs the Zavio driver against a StandInCamera. Through the repository it moves the camera, lists
 * and recalls presets, and toggles the output, checking the camera's recorded state after each
 * step. The driver, cast out of the controller, then reads output, extra info and network info
 * directly.
 */
package com.bravenex.ipcamapi.cameras.zavio

import camera.StandInCamera
import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.data.ICMovement
import com.bravenex.ipcamapi.data.ICPreset
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.StandInCameras
import testsupport.awaitDone
import testsupport.awaitFirst
import testsupport.awaitValue

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ICCamZavioTest {

    @Test
    fun runsEachTraitTheZavioDriverOffers() {
        StandInCamera.start("ICCamZavio", "user", "secret").use { camera ->
            camera.setRtspPort(8554)
            val repository = StandInCameras.repository(camera, 6)
            assertTrue((repository.loadSnapshot(false).awaitValue() as ByteArray).isNotEmpty())
            assertEquals("rtsp://127.0.0.1:${camera.port + 1}/video.mp4",
                (repository.loadVideoSource().awaitValue() as ICVideoSourceURL).address)
            repository.move(ICMovement.Left).awaitDone()
            // A move left takes the first entry to -1 and leaves the other two at 0.
            assertArrayEquals(intArrayOf(-1, 0, 0), camera.position)
            val presets = repository.downloadPresets().awaitValue() as List<ICPreset>
            // Four presets are listed, with titles numbered from 1.
            assertEquals(listOf("Preset 1", "Preset 2", "Preset 3", "Preset 4"), presets.map { it.title })
            repository.goToPreset(presets[2]).awaitDone()
            // presets[2], titled Preset 3, moves the camera to (30, 15, 0).
            assertArrayEquals(intArrayOf(30, 15, 0), camera.position)
            // The output config is read before the toggle. Afterwards both the camera and the
            // driver's getOutput report the output as on.
            repository.readOutputConfig().awaitValue()
            repository.toggleOutput().awaitDone()
            assertTrue(camera.isOutputOn)

            val zavio = (repository.getController().awaitValue() as ICCameraController).camera as ICCamZavio
            assertTrue(zavio.getOutput().awaitFirst())
            assertEquals("Stand-in", zavio.readExtraInfo().awaitFirst().manufacturer)
            val network = zavio.readNetworkInfo().awaitFirst()
            // The HTTP port is the camera's own port, and the RTSP port is the 8554 set above.
            assertEquals(listOf("127.0.0.1", camera.port, 8554), listOf(network.internalAddress, network.internalPortHttp, network.internalPortRtsp))
        }
    }
}
