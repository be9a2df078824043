/*
 * Turns each VersionInfo action into a manual central lookup through
 * CentralIdAddedManuallyFunction. flatMap lets lookups for several actions run and emit
 * interleaved, and state is never read.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.VersionInfo
import io.reactivex.Observable

class CentralIdAddedManuallyEffect(private val useCase: AddLoxxUseCase) : (Observable<Action>, () -> Any) -> Observable<Action> {
	override fun invoke(action: Observable<Action>, state: () -> Any): Observable<Action> =
			action.ofType(VersionInfo::class.java)
				 .flatMap(CentralIdAddedManuallyFunction(useCase))
	}
