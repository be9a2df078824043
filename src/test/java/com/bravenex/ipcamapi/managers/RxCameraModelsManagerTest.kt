/*
 * Tests how the camera-models manager downloads its list, stores it in the app's files and falls
 * back when that fails. A StandInCamera serves the list on the port of the configured download
 * URL. A later manager, with no server running, reads the stored copy. A stored copy that does not
 * parse gives way to the list shipped in the assets.
 */
package com.bravenex.ipcamapi.managers

import camera.StandInCamera
import com.bravenex.branevel.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import testsupport.StandInCameras
import testsupport.awaitDone
import testsupport.awaitError
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RxCameraModelsManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The stored list lives in the app's files directory, under the name given by the
     * cameras_file_name resource.
     */
    private val storedList = File(app.filesDir, app.getString(R.string.cameras_file_name))
    /**
     * The port is taken from the download URL, so the server started below listens where the
     * manager fetches.
     */
    private val downloadPort = app.getString(R.string.cameras_file_url).toHttpUrl().port

    @Test
    fun downloadsTheModelsListAndStoresItForTheNextStart() {
        StandInCamera.start("ICCamHIK", "IPC-HIK-2", "user", "secret", downloadPort).use { server ->
            val models = StandInCameras.modelsManager()
            models.updateCameraModels().awaitDone()
            assertEquals("2", models.supportedModels.version)
            assertTrue(models.supportedModels.models.any { it.model == "IPC-HIK-2" && it.handler == "ICCamHIK" })
            // The recorded update time must fall within the last minute.
            assertTrue(Duration.between(models.lastUpdateTime(), Instant.now()).seconds < 60)
        }
        // The next start reads the stored list; its download fails with no server.
        val nextStart = StandInCameras.modelsManager()
        // With the server closed, the download fails, yet the version read back is the stored 2.
        nextStart.updateCameraModels().awaitError()
        assertEquals("2", nextStart.supportedModels.version)
    }

    @Test
    fun aStoredListThatDoesNotParseIsReplacedByTheShippedOne() {
        val models = StandInCameras.modelsManager()
        // The broken JSON is written after the manager is made, and the update still replaces it,
        // so the stored file is read during the update rather than at creation.
        storedList.writeText("{\"models\": [")
        models.updateCameraModels().awaitError()
        // Version 1 comes from the shipped asset, whose text is also written back as the stored
        // list.
        assertEquals("1", models.supportedModels.version)
        assertEquals(app.assets.open(app.getString(R.string.cameras_file_asset)).reader().readText(), storedList.readText())
    }
}
