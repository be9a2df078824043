/*
 * Runs the Vivotek driver against a StandInCamera. The repository supplies the snapshot, the
 * stream address and the night vision toggle. The driver, cast out of the controller, then reads
 * extra info and network info directly.
 */
package com.bravenex.ipcamapi.cameras.vivotek

import camera.StandInCamera
import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.data.ICVideoSourceURL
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
class ICCamVivotekTest {

    @Test
    fun runsEachTraitTheVivotekDriverOffers() {
        StandInCamera.start("ICCamVivotek", "user", "secret").use { camera ->
            camera.setRtspPort(8554)
            val repository = StandInCameras.repository(camera, 5)
            assertTrue((repository.loadSnapshot(false).awaitValue() as ByteArray).isNotEmpty())
            assertEquals("rtsp://127.0.0.1:${camera.port + 1}/live1s2.sdp",
                (repository.loadVideoSource().awaitValue() as ICVideoSourceURL).address)
            repository.toggleNightvision().awaitDone()
            assertEquals("on", camera.nightVision)

            val vivotek = (repository.getController().awaitValue() as ICCameraController).camera as ICCamVivotek
            // Only the firmware field of the extra info is checked.
            assertEquals("1.0", vivotek.readExtraInfo().awaitFirst().firmware)
            val network = vivotek.readNetworkInfo().awaitFirst()
            // Address, HTTP port and RTSP port are compared as one list, so a mismatch shows all
            // three.
            assertEquals(listOf("127.0.0.1", camera.port, 8554), listOf(network.internalAddress, network.internalPortHttp, network.internalPortRtsp))
        }
    }
}
