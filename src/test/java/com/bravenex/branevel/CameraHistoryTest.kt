package com.bravenex.branevel

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import lt.priretor.rtspclient.StreamView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.CameraScreens

/** A camera's history: the images of a day, an image's details, the videos of the day. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CameraHistoryTest {
    /**
     * The stream's records button opens the images of the day (the stand-in camera's: 09:00, 12:00
     * and 15:00); one is downloaded, opened in its details and saved and shared from there; the
     * header's icon switches to the videos of the day, whose first record plays.
     */
    @Test
    fun imagesOfTheDayAnImagesDetailsAndTheVideosOfTheDay() {
        CameraScreens().use { c ->
            val s = c.openStream()
            s.click(R.id.cameras_pager_records)
            s.at(R.id.historyContainer)
            s.idle { listOf("09:00", "12:00", "15:00").all { s.shows(it) } }

            s.click(R.id.item_history_image)
            s.idle { (s.view(R.id.item_history_image) as ImageView).scaleType == ImageView.ScaleType.FIT_CENTER }
            s.click(R.id.item_history_image)
            s.at(R.id.imageDetailsFragment)
            s.idle { s.shows("09:00:00") && s.shows("Garden") }
            s.click(R.id.toolbar_end_icon)
            val saved = c.gallery().single()
            assertEquals(true, saved.startsWith("image_") && saved.endsWith("_09_00_00.jpg"))
            val share = shadowOf(s.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            val shared = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals(0xFF, s.app.contentResolver.openInputStream(shared)!!.use { it.read() }) // the JPEG

            s.back()
            s.at(R.id.historyContainer)
            s.click(R.id.header_icon)
            val video = s.view(R.id.camera_history_video_stream_view) as StreamView
            s.idle { video.isShown && video.alpha == 1f }
        }
    }
}
