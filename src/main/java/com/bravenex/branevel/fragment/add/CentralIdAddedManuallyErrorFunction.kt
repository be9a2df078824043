/*
 * Maps any lookup error, whatever its type or message, to the same info dialog saying the central
 * is not reachable; the error itself is dropped.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.R
import com.bravenex.branevel.dto.DialogMessageData.ResourceMessageData
import com.bravenex.branevel.redux.DialogAction as ShowInfoDialogAction

object CentralIdAddedManuallyErrorFunction : (Throwable) -> ShowInfoDialogAction {
	override fun invoke(error: Throwable): ShowInfoDialogAction =
			ShowInfoDialogAction(
					ResourceMessageData(R.string.error_central_is_not_reachable)
			)
}
