/*
 * Starts a save for each SaveCentral action. flatMap lets several saves run at once, and state is
 * not read.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.SaveCentral
import io.reactivex.Observable

class SaveCentralEffectStream(private val useCase: AddLoxxUseCase) : (Observable<Action>, () -> Any) -> Observable<Action> {
	override fun invoke(action: Observable<Action>, state: () -> Any): Observable<Action> =
			action.ofType(SaveCentral::class.java)
				 .flatMap(SaveCentralFunction(useCase))
	}
