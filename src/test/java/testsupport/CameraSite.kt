package testsupport

import android.os.Bundle
import android.os.Looper
import camera.StandInCamera
import camera.StandInRtspServer
import com.branevel.api.dto.LoxxSystem
import com.bravenex.branevel.App
import com.bravenex.branevel.MainActivity
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.database.entity.CentralEntity
import com.bravenex.branevel.database.entity.CentralUser
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.fragment.streaming.CameraStreamFragment
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.ipcamapi.managers.CameraControllerManager
import com.nabto.device.StandInCentral
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.net.ServerSocket

/**
 * The started app (testsupport.AppTestRunner) with the stand-in central of res/values/central.xml,
 * which lists one camera: a stand-in camera of the given driver (HTTP) with its RTSP side, both on
 * loopback. The camera's HTTP port is taken at once; the camera itself answers from [startCamera]
 * on (at once unless cameraUp is false). [login] logs in to the central through the store as the
 * centrals screen does.
 */
class CameraSite(private val handler: String = "ICCamHIK", cameraUp: Boolean = true) : Closeable {
    val rtsp: StandInRtspServer = StandInRtspServer.start()
    val httpPort: Int = ServerSocket(0).use { it.localPort }
    var camera: StandInCamera? = null
        private set
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val store: AppStore get() = app.store
    val central: StandInCentral
    /** The central and its user as the app keeps them. */
    val centralWithUser get() = CentralWithUser(CentralEntity(central.identifier, central.name, null, LoxxSystem.braneVelPro), user)

    init {
        // A new process starts with no cached camera controller.
        CameraControllerManager.controllers.clear()
        StandInCentral.reset()
        central = StandInCentral.start(app)
        central.cameras.add(StandInCentral.Camera(7, 1, "Garden", CAMERA_USER, CAMERA_PASSWORD, "127.0.0.1", "127.0.0.1",
            httpPort, httpPort, rtsp.port, rtsp.port))
        if (cameraUp) startCamera()
    }

    val user = CentralUser("1", central.identifier, "user", "user1234", null, false)

    fun startCamera(): StandInCamera = StandInCamera.start(handler, StandInCamera.DEFAULT_MODELS[handler], CAMERA_USER, CAMERA_PASSWORD, httpPort)
        .also { it.setRtspPort(rtsp.port); camera = it }

    /** Logs in to the central through the store; the state once the central's camera is listed. */
    fun login(): GlobalState {
        store.dispatch(LoginToCentral(centralWithUser, false, false))
        return awaitState { it.isOnline && it.cameras.isNotEmpty() }
    }

    /** The listed camera's stream page, shown in the main activity as the cameras pager shows it. */
    fun showStream(): CameraStreamFragment {
        val entity = store.state.value!!.cameras.single() as CameraEntity
        val fragment = CameraStreamFragment().apply { arguments = Bundle().apply { putParcelable("cameraEntity", entity) } }
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The main activity, started, to show screens in. */
    fun activity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The first state the store holds that matches, while the main looper runs. */
    fun awaitState(predicate: (GlobalState) -> Boolean): GlobalState =
        await { store.state.value?.takeIf(predicate) }

    /** The first non-null value of probe, asked while the main looper runs (30 s at most). */
    fun <T> await(probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "not within 30 s; store state: ${store.state.value}" }
            Thread.sleep(10)
        }
    }

    override fun close() {
        camera?.close()
        rtsp.close()
        StandInCentral.reset()
    }

    companion object {
        const val CAMERA_USER = "viewer"
        const val CAMERA_PASSWORD = "cam-pass"
    }
}
