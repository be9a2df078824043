package testsupport

import app.network.CommandFactory
import camera.StandInCamera
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.repository.IpCameraRepositoryImpl
import com.bravenex.ipcamapi.managers.CameraControllerManager
import com.bravenex.ipcamapi.managers.RxCameraModelsManager
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/**
 * The camera library as the app's graph builds it, for tests: the camera-models manager with the
 * list read as App.kt reads it at start (a failed download only logged), and the repository the
 * camera screens use for a camera pointed at a stand-in camera (its internal address and ports).
 */
object StandInCameras {
    fun modelsManager(): RxCameraModelsManager =
        RxCameraModelsManager(RuntimeEnvironment.getApplication(), OkHttpClient(), CommandFactory(), Gson())

    fun repository(camera: StandInCamera, identifier: Int) = repository(identifier, camera.port, 0)

    /** A camera at 127.0.0.1 on the given internal and external HTTP ports (0: none), RTSP on the port after each. */
    fun repository(identifier: Int, internalHttpPort: Int, externalHttpPort: Int): IpCameraRepositoryImpl {
        // A new process starts with no cached controller, and without App no trait is left out.
        CameraControllerManager.controllers.clear()
        RxCameraModelsManager.cachedModels.clear()
        val models = modelsManager()
        models.updateCameraModels().onErrorComplete().awaitDone()
        val entity = CameraEntity(identifier, "central", 0, "camera", "user", "secret", "127.0.0.1", "127.0.0.1",
            internalHttpPort, externalHttpPort, internalHttpPort + 1, externalHttpPort + 1, false, 0, 0)
        return IpCameraRepositoryImpl(entity, CameraControllerManager(models, CommandFactory()), CommandFactory())
    }
}
