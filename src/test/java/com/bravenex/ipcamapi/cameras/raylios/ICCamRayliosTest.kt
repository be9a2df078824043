/*
 * Runs the Raylios driver against a StandInCamera through the repository: snapshot, stream
 * address, one move and one zoom, then the preset list and a jump to one preset. The camera's
 * position is checked after the move and again after the jump.
 */
package com.bravenex.ipcamapi.cameras.raylios

import camera.StandInCamera
import com.bravenex.ipcamapi.data.ICMovement
import com.bravenex.ipcamapi.data.ICPreset
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import com.bravenex.ipcamapi.data.ICZoom
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.StandInCameras
import testsupport.awaitDone
import testsupport.awaitValue

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ICCamRayliosTest {

    @Test
    fun runsEachTraitTheRayliosDriverOffers() {
        StandInCamera.start("ICCamRaylios", "user", "secret").use { camera ->
            val repository = StandInCameras.repository(camera, 4)
            assertTrue((repository.loadSnapshot(false).awaitValue() as ByteArray).isNotEmpty())
            assertEquals("rtsp://127.0.0.1:${camera.port + 1}/media?profile=h264_2",
                (repository.loadVideoSource().awaitValue() as ICVideoSourceURL).address)
            repository.move(ICMovement.Up).awaitDone()
            repository.zoom(ICZoom.Out).awaitDone()
            // Up shows in the second entry, and Out takes the third entry to -1.
            assertArrayEquals(intArrayOf(0, 1, -1), camera.position)
            val presets = repository.downloadPresets().awaitValue() as List<ICPreset>
            // Eight presets are listed. Index 5, the sixth preset, sets all three entries to (60,
            // 30, 0), which returns the zoom to 0.
            assertEquals(8, presets.size)
            repository.goToPreset(presets[5]).awaitDone()
            assertArrayEquals(intArrayOf(60, 30, 0), camera.position)
        }
    }
}
