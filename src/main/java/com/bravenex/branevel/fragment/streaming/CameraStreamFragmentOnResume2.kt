/*
 * Applies the loading and retry flags of a StreamingViewState to the progress bar and retry icon,
 * each shown when its flag is true and set to GONE otherwise, so both can show at once.
 */
package com.bravenex.branevel.fragment.streaming

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView

import com.bravenex.branevel.R

/** Shows the progress and retry views for the current stream state. */
internal class CameraStreamFragmentOnResume2(
    private val fragment: CameraStreamFragment
) : (StreamingViewState) -> Unit {

    override fun invoke(state: StreamingViewState) {
        // Starting the delayed transition before the visibility changes makes them animate with
        // fragment.transition.
        androidx.transition.TransitionManager.beginDelayedTransition(fragment.requireView().findViewById<LinearLayout>(R.id.camera_stream_root), fragment.transition)
        fragment.requireView().findViewById<ProgressBar>(R.id.camera_stream_progress).visibility =
            if (state.isLoading) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<AppCompatImageView>(R.id.camera_stream_retry).visibility =
            if (state.showRetry) View.VISIBLE else View.GONE
    }
}
