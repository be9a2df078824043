/*
 * When a bottom-sheet dialog is shown, sets its peek height to the sheet's measured height, so the
 * collapsed state shows the whole sheet.
 */
package com.bravenex.branevel.fragment.centrals.security

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bravenex.branevel.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
	override fun onShow(dialog: DialogInterface?) {
		// Throws if the dialog is not a BottomSheetDialog.
		val d = dialog as BottomSheetDialog

		val bottomSheetInternal = d.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
		// If the sheet view is missing, nothing changes.
		bottomSheetInternal?.let { sheet ->
			val coordinatorLayout = sheet.parent as CoordinatorLayout
			val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
			bottomSheetBehavior.peekHeight = sheet.height
			// Requests a new layout so the new peek height takes effect.
			coordinatorLayout.parent.requestLayout()
		}
	}
}
