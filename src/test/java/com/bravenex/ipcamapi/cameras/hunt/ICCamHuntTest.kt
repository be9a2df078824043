/*
 * Checks the Hunt driver against a StandInCamera in two ways. First it goes through the
 * repository; then it casts the controller's camera to each trait interface and reads that trait
 * directly.
 */
package com.bravenex.ipcamapi.cameras.hunt

import camera.StandInCamera
import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.traits.ICConnectivityTrait
import com.bravenex.ipcamapi.cameras.traits.ICExtraInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICNetworkInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICOutputTrait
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
class ICCamHuntTest {

    @Test
    fun logsInAndRunsEachTraitTheHuntDriverOffers() {
        StandInCamera.start("ICCamHunt", "user", "secret").use { camera ->
            camera.setRtspPort(8554)
            val repository = StandInCameras.repository(camera, 2)
            assertTrue((repository.loadSnapshot(false).awaitValue() as ByteArray).isNotEmpty())
            // The stream address is expected on the camera's port plus one. The 8554 set above is
            // instead what network info must report as the RTSP port.
            assertEquals("rtsp://127.0.0.1:${camera.port + 1}/stream2",
                (repository.loadVideoSource().awaitValue() as ICVideoSourceURL).address)
            // The output config is read before the toggle, and after the toggle the camera reports
            // its output as on.
            repository.readOutputConfig().awaitValue()
            repository.toggleOutput().awaitDone()
            assertTrue(camera.isOutputOn)

            // The cast of the controller's camera to each trait below would throw, and fail the
            // test, if the chosen driver lacked that trait.
            val hunt = (repository.getController().awaitValue() as ICCameraController).camera
            assertTrue((hunt as ICConnectivityTrait).isConnected())
            // The first value getOutput emits must be true, matching the toggle above.
            assertTrue((hunt as ICOutputTrait).getOutput().awaitFirst())
            assertEquals("Stand-in", (hunt as ICExtraInfoTrait).readExtraInfo().awaitFirst().manufacturer)
            val network = (hunt as ICNetworkInfoTrait).readNetworkInfo().awaitFirst()
            // Address, HTTP port and RTSP port are compared as one list, so a mismatch shows all
            // three.
            assertEquals(listOf("127.0.0.1", camera.port, 8554), listOf(network.internalAddress, network.internalPortHttp, network.internalPortRtsp))
        }
    }
}
