/*
 * Effect that handles every LoggedIn action by updating usage records through
 * LoggedInUsageCountFunction. It emits no actions of its own.
 */
package com.bravenex.branevel.fragment.centrals

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.LoggedIn
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.e_2

/**
 * Function reference to updateCentralUsageCount; the receiver must be a CentralsUseCase.
 */
class UpdateCentralUsageCountFunction(receiver: Repository) :
	FunctionReferenceImpl(2, receiver, CentralsUseCase::class.java, "updateCentralUsageCount", "updateCentralUsageCount(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;", 0),
	(Observable<Action>, () -> GlobalState) -> Any?, e_2 {
	override operator fun invoke(p0: Observable<Action>, p1: () -> GlobalState): Observable<Action> {
		val useCase = receiver as CentralsUseCase
		// All other action types are filtered out. flatMapCompletable runs one completable per
		// LoggedIn action, concurrently. toObservable gives an observable that never emits items
		// and only completes or errors.
		return p0.ofType(LoggedIn::class.java)
			.flatMapCompletable(LoggedInUsageCountFunction(useCase))
			.toObservable()
	}
}
