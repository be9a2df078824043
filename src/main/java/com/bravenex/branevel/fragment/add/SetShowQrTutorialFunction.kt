/*
 * Sets showQrTutorial to false when invoked, not on subscription, then returns an empty stream so
 * nothing further is dispatched.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.CentralsRefreshAction as ShowQrTutorialAction
import io.reactivex.Observable

class SetShowQrTutorialFunction(private val useCase: AddLoxxUseCase) : (ShowQrTutorialAction) -> Observable<Action> {
	override fun invoke(action: ShowQrTutorialAction): Observable<Action>  {
		useCase.loxxPreferences.showQrTutorial = false

		return Observable.empty()
	}
}
