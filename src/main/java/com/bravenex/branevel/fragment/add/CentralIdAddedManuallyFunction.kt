/*
 * Looks up a manually entered central identifier and emits, in order, a wait dialog, then either
 * the found central's action or the not-reachable dialog, then a login prompt.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.R
import com.bravenex.branevel.dto.DialogMessageData.ResourceMessageData
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.ShowLoginPrompt
import com.bravenex.branevel.redux.DialogMessageAction as ShowProgressDialogAction
import com.bravenex.branevel.redux.VersionInfo
import io.reactivex.Observable

class CentralIdAddedManuallyFunction(private val useCase: AddLoxxUseCase) : (VersionInfo) -> Observable<Action> {

	override fun invoke(action: VersionInfo): Observable<Action> =
			useCase.loxxCentralUseCase.findCentral(action.identifier.replace(" ", "").replace("https://", "", true).replace("http://", "", true))
				   .map(CentralIdAddedManuallyInfoFunction(useCase))
				   .toObservable()
				   .startWith(ShowProgressDialogAction(ResourceMessageData(R.string.common_wait)))
				   .onErrorReturn(CentralIdAddedManuallyErrorFunction)
			.concatWith(
					Observable.just<Action>(ShowLoginPrompt())
			)
}
