/*
 * Builds a CentralInfo from a found LoxxInfo, keeping only identifier, name and type. It logs a
 * manual-add analytics event when analytics is enabled and wraps the central in the bottom-sheet
 * action.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.AddCentralBottomSheetAction as CentralAvailableAction
import com.branevel.api.dto.CentralInfo
import com.branevel.api.dto.LoxxInfo

class CentralIdAddedManuallyInfoFunction(private val useCase: AddLoxxUseCase) : (LoxxInfo) -> Action {
	override fun invoke(info: LoxxInfo): Action {
		val central = CentralInfo(
				info.identifier,
				info.name,
				null,
				null,
				null,
				info.type
		)

		val analyticsManager = useCase.analyticsManager
		if (analyticsManager.settings.isAnalyticsEnabled()) {
			// The event is logged without parameters and is skipped entirely while analytics is
			// disabled.
			analyticsManager.firebaseAnalytics.logEvent("main_branevel_control_added_manual", null)
		}
		return CentralAvailableAction(
				CentralAvailable(
						central
				)
		)
	}
}
