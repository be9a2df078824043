package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.DiscoverLocalLoxxCentralsAction
import io.reactivex.Observable

/**
 * switchMap disposes the running discovery when a new DiscoverLocalLoxxCentralsAction arrives, so
 * only one loop is active.
 */
class DiscoverLocalLoxxCentralsEffect(private val useCase: AddLoxxUseCase) : (Observable<Action>, () -> Any) -> Observable<Action> {
	override fun invoke(action: Observable<Action>, state: () -> Any): Observable<Action> =
			action.ofType(DiscoverLocalLoxxCentralsAction::class.java)
				 .switchMap(DiscoverLocalLoxxCentralsFunction(useCase, action, state))

}
