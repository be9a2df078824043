package com.bravenex.ipcamapi.managers

import camera.StandInCamera
import com.bravenex.ipcamapi.ICCameraController
import com.bravenex.ipcamapi.cameras.hik.ICCamHIK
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CameraControllerManagerTest {

    @Test
    fun identifiesTheCameraAndPicksTheDriverOfItsModel() {
        StandInCamera.start("ICCamHIK", "user", "secret").use { camera ->
            val controller = StandInCameras.repository(camera, 1).getController().awaitValue() as ICCameraController
            assertTrue(controller.camera is ICCamHIK)
            assertEquals("IPC-HIK-1", controller.camera.cameraModel!!.model)
        }
    }

    @Test
    fun aModelMissingFromTheListIsAnUnknownCameraModel() {
        StandInCamera.start("ICCamVivotek", "NO-SUCH-MODEL", "user", "secret").use { camera ->
            val error = StandInCameras.repository(camera, 2).getController().awaitError()
            assertTrue(error.toString(), error is UnknownCameraModel)
        }
    }
}
