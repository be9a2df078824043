package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.NavigationRequest
import io.reactivex.Observable

/**
 * switchMap disposes the running discovery when a new NavigationRequest.RESUME arrives, so
 * only one loop is active.
 */
class DiscoverLocalLoxxCentralsEffect(private val useCase: AddLoxxUseCase) : (Observable<Action>, () -> Any) -> Observable<Action> {
	override fun invoke(action: Observable<Action>, state: () -> Any): Observable<Action> =
			action.ofType(NavigationRequest::class.java).filter { it === NavigationRequest.RESUME }
				 .switchMap(DiscoverLocalLoxxCentralsFunction(useCase, action, state))

}
