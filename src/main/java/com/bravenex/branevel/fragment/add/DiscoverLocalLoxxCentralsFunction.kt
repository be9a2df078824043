/*
 * Runs one discovery pass on the repository scheduler and keeps only new centrals that could be
 * looked up. It emits them as an update action only when that list is non-empty, then repeats the
 * pass until STOP is seen on the action stream.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.NavigationRequest
import com.bravenex.branevel.repository.CentralCommandTask
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import timber.log.Timber

/**
 * Repeatedly finds local centrals that are not yet listed, until NavigationRequest.STOP arrives.
 */
class DiscoverLocalLoxxCentralsFunction(
		private val useCase: AddLoxxUseCase,
		private val action: Observable<Action>,
		private val state: () -> Any
) : (NavigationRequest) -> Observable<Action> {
	override fun invoke(_action: NavigationRequest): Observable<Action>  {
		Timber.d("discoverLocalLoxxCentrals")
		val loxxRepository = useCase.loxxCentralUseCase.loxxCentralRepository
		// A pass that finds nothing still completes, so repeatWhen schedules the next pass. An
		// error from the command task ends the loop. doOnComplete fires only when STOP ends the
		// loop, not when a new RESUME disposes it through switchMap.
		return Single.create(CentralCommandTask(loxxRepository, 3) as SingleOnSubscribe<List<String>>)
				   .subscribeOn(loxxRepository.scheduler)
				   .flatMap(DiscoverIdentifiersFunction(state, useCase))
					.filter(NonEmptyListFunction)
					.flatMapObservable(CentralsUpdatedFunction)
					// discover again 5 seconds after each completed run until discovery is stopped
					.repeatWhen(TimeoutFunction)
					.takeUntil(
							action.filter { it === NavigationRequest.STOP }
					)
					.doOnComplete(WarmUpAction())
	}
}
