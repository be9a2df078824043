/*
 * Turns scanned or typed QR data into a central. It parses the payload, optionally strips
 * credentials, builds the stored entity and user, and logs analytics. It then chooses between
 * saving at once and offering the central in the bottom sheet.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.NavGraphDirections
import com.bravenex.branevel.database.entity.CentralEntity
import com.bravenex.branevel.database.entity.CentralUser
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.AddCentralBottomSheetAction as CentralAvailableAction
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.Refresh as NoOpAction
import com.bravenex.branevel.redux.QrScannedOrQrDataEnteredManually
import com.bravenex.branevel.redux.SaveCentral
import com.google.android.gms.internal.mlkit_common.k_2
import com.branevel.api.qr.QrPayloadParser

/**
 * Tries the current payload format first, then the legacy one. A payload neither format accepts
 * yields the invalid-QR action, which the screen answers with its dialog.
 */
class QrScannedFunction(private val useCase: AddLoxxUseCase) : (QrScannedOrQrDataEnteredManually) -> Action {
	override fun invoke(result: QrScannedOrQrDataEnteredManually): Action {
		val payload = result.data
		// parsePlain runs only when parseEncrypted returns null.
		val central = QrPayloadParser.parseEncrypted(payload) ?: QrPayloadParser.parsePlain(payload)
		return if (central != null) {
			// When ignoreCredentials is set, username and password are cleared only in the copy c;
			// the parsed central is left as it is.
			val ignoreAuth = result.ignoreCredentials
			val c = central.copy(
					username = if (ignoreAuth) null else central.username,
					password = if (ignoreAuth) null else central.password
			)
			val centralEntity: CentralEntity = k_2.o(c)
			val centralUser: CentralUser = k_2.j(c, false)
			val centralWithUser = CentralWithUser(centralEntity, centralUser)

			val analyticsManager = useCase.analyticsManager
			// The QR analytics event is logged for every parsed payload, whichever branch follows.
			if (analyticsManager.settings.isAnalyticsEnabled()) {
				analyticsManager.firebaseAnalytics.logEvent("main_branevel_control_added_qr", null)
			}
			// If the user has credentials, the central and user are saved, and the navigation to
			// the centrals list is passed along as a follow-up that SaveCentralFunction emits
			// after saving. Otherwise the bottom sheet is shown for the central.
			if (centralUser.hasCredentials()) {
				SaveCentral(
						centralWithUser,
						listOf(
								NavigateAction(
										NavGraphDirections.actionGlobalCentralsFragment(null)
								)
						)
				)
			} else {
				CentralAvailableAction(CentralAvailable(
						c
				))
			}
		} else {
			// A payload that neither parser accepts yields Refresh.INSTANCE.
			NoOpAction.INSTANCE
		}
	}
}
