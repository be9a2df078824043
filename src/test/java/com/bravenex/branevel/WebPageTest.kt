/*
 * Opens a camera's stream screen and checks that its help button shows the bundled
 * camera-functions page in the web view. The screen size qualifier fixes the layout the test runs
 * in, and use closes CameraScreens when the test ends.
 */
package com.bravenex.branevel

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.CameraScreens

/** The app's own web pages in the web view screen: the camera functions, from a camera's help button. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WebPageTest {
    @Test
    fun cameraFunctionsPage() {
        CameraScreens().use { c ->
            val s = c.openStream()
            s.click(R.id.cameras_pager_help)
            s.at(R.id.webviewFragment)
            s.idle { s.shows(s.string(R.string.camera_functions)) }
            val url = shadowOf(s.view(R.id.webView) as WebView).lastLoadedUrl
            assertEquals("file:///android_asset/cameras/en/camera-traits.html", url)
            // Opening the asset confirms that the page exists under the path the URL names.
            s.app.assets.open(url.removePrefix("file:///android_asset/")).close()
        }
    }
}
