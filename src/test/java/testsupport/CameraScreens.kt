package testsupport

import android.provider.MediaStore
import android.view.View
import android.view.WindowManagerGlobal
import camera.StandInCamera
import com.bravenex.branevel.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import media.StandInMediaStore
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaCodec
import java.io.Closeable

/**
 * Screen tests of the camera side: the app unlocked at the centrals list (Screens), with the stand-in
 * camera of a CameraSite behind the stand-in central, the device's gallery (media.StandInMediaStore)
 * and H.264 decoder; [openCameras] opens the central and its cameras tab as a user does.
 */
class CameraScreens(private val handler: String = "ICCamHIK") : Closeable {
    val s: Screens = Screens().startAtCentrals()
    // made after the start, which reads the stand-in central from its settings again
    val site = CameraSite(handler)
    val camera: StandInCamera get() = site.camera!!

    init {
        Robolectric.setupContentProvider(StandInMediaStore::class.java, "media")
        // Robolectric's codec, with input buffers that hold a frame
        ShadowMediaCodec.addDecoder("video/avc", ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) })
    }

    /** A camera-models list update that gives the camera's model [traits] (before the central is opened). */
    fun modelTraits(vararg traits: String) {
        val model = JSONObject().put("model", StandInCamera.DEFAULT_MODELS[handler])
            .put("handler", handler).put("traits", JSONArray(traits))
        val json = JSONObject().put("version", 3).put("updated", "2024-06-01").put("models", JSONArray().put(model)).toString()
        s.app.rxCameraModelsManager.updateCameraModelsFromJson(json).awaitValue()
    }

    /** The central opened from the list, then the cameras tab of the bottom navigation. */
    fun openCameras(): Screens = openTab(R.id.camerasFragment)

    /** The central opened from the list, then the log tab of the bottom navigation. */
    fun openLogs(): Screens = openTab(R.id.logHomeFragment)

    private fun openTab(tab: Int): Screens {
        s.click(site.central.name)
        s.at(R.id.securityFragment)
        val nav = s.view(R.id.bottom_nav) as BottomNavigationView
        s.idle { nav.menu.findItem(tab).isVisible }
        s.click(nav.findViewById(tab))
        return s.at(tab)
    }

    /** The camera opened from the grid: its stream page, once the stream plays. */
    fun openStream(): Screens {
        val s = openCameras()
        s.idle { s.shows(site.central.cameras.single().name) }
        s.click(site.central.cameras.single().name)
        s.at(R.id.camerasPagerFragment)
        s.idle { !s.view(R.id.camera_stream_progress).isShown && !s.view(R.id.camera_stream_retry).isShown && s.view(R.id.cameras_pager_snapshot).isShown }
        return s
    }

    /** The names of the pictures in the device's gallery (the stand-in keeps each volume's apart). */
    fun gallery(): List<String> = listOf("external", "external_primary").flatMap { volume ->
        s.app.contentResolver.query(MediaStore.Images.Media.getContentUri(volume), null, null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(1) else null }.toList() }
    }

    /** The views of a popup window the screen shows (a menu under the toolbar). */
    fun popup(): View = WindowManagerGlobal.getInstance().windowViews.last { it.javaClass.simpleName == "PopupDecorView" }

    override fun close() = site.close()
}
