package com.bravenex.branevel

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.CameraScreens

/** The cameras tab: the grid of the central's cameras with their previews; a camera's live stream. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CamerasTest {
    @Test
    fun gridShowsTheCameraWithItsPreview() {
        CameraScreens().use { c ->
            val s = c.openCameras()
            s.idle { s.shows("Garden") }
            val preview = s.view(R.id.item_camera_preview) as ImageView
            s.idle { preview.drawable is BitmapDrawable }
            assertTrue((preview.drawable as BitmapDrawable).bitmap.width > 0)
        }
    }

    /**
     * A camera opened from the grid plays its stream; the buttons under it switch to high quality,
     * turn the alarm output and the sound on and save a snapshot to the gallery. Night vision has no
     * button: the app leaves that trait out for every model (App.onCreate).
     */
    @Test
    fun liveStreamWithQualityOutputSoundAndSnapshot() {
        CameraScreens().use { c ->
            c.modelTraits("nvision", "output", "audio")
            val s = c.openStream()
            assertFalse(s.view(R.id.cameras_pager_nightvision).isShown)

            for (button in listOf(R.id.cameras_pager_quality, R.id.cameras_pager_alarm, R.id.cameras_pager_sound)) {
                s.click(button)
                s.idle { s.view(button).isActivated }
            }
            assertTrue(c.camera.isOutputOn)
            assertEquals("auto", c.camera.nightVision)

            s.click(R.id.cameras_pager_snapshot)
            s.idle { s.shows(s.string(R.string.camera_stream_snapshot_saved)) }
            s.click(s.string(R.string.common_ok))
            assertTrue(c.gallery().single().startsWith("snapshot_"))
        }
    }

    /** The PTZ panel moves and zooms the camera; the presets and tours sheet goes to a preset and starts and stops a tour. */
    @Test
    fun ptzPresetsAndTours() {
        CameraScreens().use { c ->
            val s = c.openStream()
            val (pan, tilt, zoom) = c.camera.position.toList()
            s.click(R.id.cameras_pager_ptz)
            s.click(R.id.ptz_up)
            s.click(R.id.ptz_zoom_in)
            s.idle { c.camera.position.let { it[0] == pan && it[1] > tilt && it[2] > zoom } }

            s.click(R.id.cameras_pager_tour)
            s.idle { s.shows("Preset 2") }
            s.click("Preset 2")
            s.idle { c.camera.position.contentEquals(intArrayOf(20, 10, 0)) }
            s.click(R.id.presets_tours_btn_tours)
            s.idle { s.shows("Tour 2") }
            s.click("Tour 2")
            s.idle { c.camera.runningTour == 2 }
            s.click("Tour 2")
            s.idle { c.camera.runningTour == null }
        }
    }
}
