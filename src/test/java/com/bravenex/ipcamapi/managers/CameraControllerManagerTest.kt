/*
 * Tests how the controller manager behind the repository picks a driver and reaches a camera. The
 * driver is chosen by the model the camera reports, and a model missing from the list is an error.
 * A camera is reached at its external port when nothing listens at the internal one. After a
 * failed attempt, a later call tries to connect again.
 */
package com.bravenex.ipcamapi.managers

import camera.StandInCamera
import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.hik.ICCamHIK
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import com.bravenex.ipcamapi.exception.CameraUrlInvalidException
import com.bravenex.ipcamapi.exception.UnknownCameraModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.StandInCameras
import testsupport.awaitError
import testsupport.awaitValue
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CameraControllerManagerTest {

    @Test
    fun identifiesTheCameraAndPicksTheDriverOfItsModel() {
        StandInCamera.start("ICCamHIK", "user", "secret").use { camera ->
            val controller = StandInCameras.repository(camera, 1).getController().awaitValue() as ICCameraController
            assertTrue(controller.camera is ICCamHIK)
            // A StandInCamera started without a model reports IPC-HIK-1, the model that selects
            // ICCamHIK here.
            assertEquals("IPC-HIK-1", controller.camera.cameraModel!!.model)
        }
    }

    @Test
    fun aModelMissingFromTheListIsAnUnknownCameraModel() {
        // The model name is one the models list does not hold, so no driver can be picked.
        StandInCamera.start("ICCamVivotek", "NO-SUCH-MODEL", "user", "secret").use { camera ->
            val error = StandInCameras.repository(camera, 2).getController().awaitError()
            assertTrue(error.toString(), error is UnknownCameraModel)
        }
    }

    @Test
    fun aCameraNotAnsweringAtItsInternalAddressIsReachedAtItsExternalOne() {
        StandInCamera.start("ICCamHIK", "user", "secret").use { camera ->
            val repository = StandInCameras.repository(3, freePort(), camera.port)
            assertEquals("rtsp://127.0.0.1:${camera.port + 1}/h.264/ch1/sub/av_stream",
                (repository.loadVideoSource().awaitValue() as ICVideoSourceURL).address)
        }
    }

    @Test
    fun aCameraThatCannotBeReachedIsTriedAgainOnTheNextCall() {
        val port = freePort()
        // No camera listens on the first port yet, and the second port is 0.
        val repository = StandInCameras.repository(4, port, 0)
        val error = repository.getController().awaitError()
        assertTrue(error.toString(), error is CameraUrlInvalidException)
        // The camera now starts on that same port, and the same repository must reach it. The
        // earlier failure therefore is not kept.
        StandInCamera.start("ICCamHIK", "IPC-HIK-1", "user", "secret", port).use {
            assertTrue(repository.getController().awaitValue() is ICCameraController)
        }
    }

    /**
     * Binding to port 0 lets the system pick a free port, and closing the socket leaves nothing
     * listening on it.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }
}
