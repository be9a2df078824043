/*
 * Builds a non-cancelable Material alert dialog offering to rate the app now or later. Both
 * buttons share AppRatingDialogClickListener, told apart by the code 0 for later and 1 for rate.
 * onRateClicked and onDialogDismissed are settable callbacks that default to doing nothing.
 */
package com.bravenex.branevel.fragment.apprating

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.bravenex.branevel.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AppRatingDialog : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var onRateClicked: () -> Unit = {}
    var onDialogDismissed: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()

        return MaterialAlertDialogBuilder(context).apply {
            // The dialog can't be closed by back press or an outside tap, so it only closes
            // through one of its two buttons.
            setCancelable(false)
            setTitle(R.string.app_rating_title)
            setMessage(R.string.app_rating_message)
            setNegativeButton(R.string.app_rating_later, AppRatingDialogClickListener(this@AppRatingDialog, 0))
            setPositiveButton(R.string.app_rating_rate_app, AppRatingDialogClickListener(this@AppRatingDialog, 1))
        }.create()
    }
}
