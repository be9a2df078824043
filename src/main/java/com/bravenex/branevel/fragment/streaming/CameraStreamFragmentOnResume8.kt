/*
 * Picks the high-quality source when High is preferred and the low one otherwise. It then hands
 * the source's address, credentials and the audio flag to the stream view and starts it.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.CameraState
import com.bravenex.ipcamapi.data.ICVideoQuality
import com.bravenex.branevel.R

import lt.priretor.rtspclient.StreamInfo
import lt.priretor.rtspclient.StreamView

/** Starts the stream for the selected quality. */
internal class CameraStreamFragmentOnResume8(
    private val fragment: CameraStreamFragment
) : (CameraState) -> Unit {

    override fun invoke(state: CameraState) {
        // debug log
        yd.a_2.d(*emptyArray<Any>())
        val source = if (state.preferredVideoQuality == ICVideoQuality.High) {
            state.hqICVideoSourceURL
        } else {
            state.lqICVideoSourceURL
        }
        // The !! throws when the chosen source is null, the case CameraStreamFragmentOnResume7
        // reports as false.
        val info = StreamInfo(source!!.address, source.username, source.password, state.audioEnabled, null, null)
        fragment.requireView().findViewById<StreamView>(R.id.camera_stream_view).setStreamInfo(info)
        fragment.requireView().findViewById<StreamView>(R.id.camera_stream_view).start()
    }
}
