/*
 * Reacts to each CentralsRefreshAction by turning off the QR tutorial preference; the stream emits
 * no actions of its own.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.CentralsRefreshAction as ShowQrTutorialAction
import io.reactivex.Observable

class SetShowQrTutorialEffect(private val useCase: AddLoxxUseCase) : (Observable<Action>, () -> Any) -> Observable<Action> {
	override fun invoke(action: Observable<Action>, state: () -> Any): Observable<Action> =
			action.ofType(ShowQrTutorialAction::class.java)
				  .flatMap(SetShowQrTutorialFunction(useCase))

}
