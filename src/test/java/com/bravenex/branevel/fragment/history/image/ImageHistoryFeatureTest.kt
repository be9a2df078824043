package com.bravenex.branevel.fragment.history.image

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.DownloadBitmap
import com.bravenex.branevel.redux.GetImagesAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.CameraSite

@RunWith(AppTestRunner::class)
class ImageHistoryFeatureTest {

    /** The image history lists the camera's images of the day; one image's picture is downloaded. */
    @Test
    fun imagesOfTheDayListedAndOneDownloaded() {
        CameraSite().use { site ->
            val camera = site.login().cameras.single() as CameraEntity
            site.store.dispatch(GetImagesAction(camera))
            val images = site.awaitState { it.cameraImageHistoryState.images.isNotEmpty() }.cameraImageHistoryState.images
            // Listing alone fills no picture; every entry names the logged-in camera.
            assertTrue(images.all { it.data.bitmap == null && it.data.cameraIdentifier == camera.identifier })

            site.store.dispatch(DownloadBitmap(camera, images[0].data))
            val loaded = site.awaitState { s -> s.cameraImageHistoryState.images.any { it.data.bitmap != null } }
                .cameraImageHistoryState.images.single { it.data.bitmap != null }
            assertEquals(images[0].data.uri, loaded.data.uri)
            assertEquals(0xFF.toByte(), loaded.data.bitmap!![0]) // a JPEG
        }
    }
}
