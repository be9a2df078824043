/*
 * Turns snapshot events into dialogs and ignores any other event. A failed or saved snapshot
 * closes the loading dialog and shows a message with an OK button, while EmptyEvent replaces any
 * loading dialog with a new one.
 */
package com.bravenex.branevel.fragment.streaming

import android.app.ProgressDialog

import com.bravenex.branevel.R

/** Shows the dialogs for the snapshot events. */
internal class CameraStreamFragmentOnResume9(
    private val fragment: CameraStreamFragment
) : (StreamingEvent) -> Unit {

    override fun invoke(event: StreamingEvent) {
        if (event is SnapshotFailed) {
            fragment.progressDialog?.dismiss()
            val builder = sa.a_2(fragment.requireContext())
            builder.v(R.string.camera_stream_snapshot_failed)
            builder.x(R.string.common_ok, null)
            // not cancelable
            (builder.v as e.d_2).k = false
            builder.q()
        } else if (event is IdleEvent) {
            fragment.progressDialog?.dismiss()
            val builder = sa.a_2(fragment.requireContext())
            builder.v(R.string.camera_stream_snapshot_saved)
            builder.x(R.string.common_ok, null)
            // not cancelable
            (builder.v as e.d_2).k = false
            builder.q()
        } else if (event is EmptyEvent) {
            // Dismissing the old dialog first keeps two loading dialogs from stacking.
            fragment.progressDialog?.dismiss()
            // The dialog is indeterminate and not cancelable. Storing it in
            // fragment.progressDialog is what lets the next failed or saved event dismiss it.
            val dialog: ProgressDialog? = ProgressDialog.show(
                fragment.requireContext(),
                null,
                fragment.getString(R.string.camera_stream_snapshot_loading),
                true,
                false
            )
            fragment.progressDialog = dialog
            dialog?.show()
        }
    }
}
