package com.bravenex.branevel.fragment.streaming

import android.provider.MediaStore
import com.bravenex.branevel.R
import com.bravenex.branevel.redux.SimpleActions
import com.bravenex.ipcamapi.data.ICState
import com.bravenex.ipcamapi.data.ICVideoQuality
import lt.priretor.rtspclient.StreamView
import media.StandInMediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaCodec
import testsupport.AppTestRunner
import testsupport.CameraSite

@RunWith(AppTestRunner::class)
class CameraStreamFragmentTest {

    /**
     * The camera's stream page plays its RTSP stream; the pager's buttons (store actions) switch it
     * to high quality, turn the alarm output and the sound on and save a snapshot to the gallery.
     * Night vision stays as it is: the app turns that trait off for every model (App.onCreate).
     */
    @Test
    fun streamPlaysAndButtonsActOnCamera() {
        CameraSite().use { site ->
            val earlierDecoders = decoderThreads()
            Robolectric.setupContentProvider(StandInMediaStore::class.java, "media")
            // The device's H.264 decoder: Robolectric's codec, with input buffers that hold a frame
            ShadowMediaCodec.addDecoder("video/avc", ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) })
            site.login()
            val fragment = site.showStream()
            site.await { (fragment.viewModel.state.value as StreamingViewState).takeIf { !it.isLoading && !it.showRetry } }

            for (button in listOf(SimpleActions.Cancel, SimpleActions.Idle, SimpleActions.Logout, SimpleActions.Refresh, SimpleActions.Stop)) {
                site.store.dispatch(button)
            }
            val camera = site.awaitState { s ->
                s.cameraPagerState.cameraState?.run { hqICVideoSourceURL != null && audioEnabled && outputState == ICState.On } == true
            }.cameraPagerState.cameraState!!
            assertEquals(ICVideoQuality.High, camera.preferredVideoQuality)
            assertTrue(site.camera!!.isOutputOn)
            val saved = site.await {
                site.app.contentResolver.query(MediaStore.Images.Media.getContentUri("external_primary"), null, null, null, null)!!
                    .use { c -> if (c.moveToFirst()) c.getString(1) to c.getLong(4) else null }
            }
            assertTrue(saved.first.startsWith("snapshot_") && saved.second > 0)
            assertEquals("auto", site.camera!!.nightVision)
            assertTrue(fragment.requireView().findViewById<StreamView>(R.id.camera_stream_view).stop() > 0)
            // the decoder's callback thread ends with the stream
            site.await { (decoderThreads() - earlierDecoders).takeIf { it.isEmpty() } }
        }
    }

    private fun decoderThreads() = Thread.getAllStackTraces().keys.filter { it.name == "Decoder" }.toSet()
}
