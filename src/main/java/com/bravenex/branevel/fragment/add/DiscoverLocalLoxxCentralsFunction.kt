package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.DiscoverLocalLoxxCentralsAction
import com.bravenex.branevel.redux.StopDiscoveryAction
import com.bravenex.branevel.repository.LoxxRepositoryCallable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

/**
 * Repeatedly finds local centrals that are not yet listed, until StopDiscoveryAction arrives.
 */
class DiscoverLocalLoxxCentralsFunction(
		private val useCase: AddLoxxUseCase,
		private val action: Observable<Action>,
		private val state: () -> Any
) : (DiscoverLocalLoxxCentralsAction) -> Observable<Action> {
	override fun invoke(_action: DiscoverLocalLoxxCentralsAction): Observable<Action>  {
		Timber.d("discoverLocalLoxxCentrals")
		val loxxRepository = useCase.loxxService.loxxRepository
		// The callable runs on the repository's own scheduler. An empty result emits nothing but
		// still completes, so the next run is still scheduled.
		return Single.fromCallable(LoxxRepositoryCallable(loxxRepository, 3))
				   .subscribeOn(loxxRepository.scheduler)
				   .flatMap(DiscoverIdentifiersFunction(state, useCase))
					.filter(NonEmptyListFunction)
					.flatMapObservable(CentralsUpdatedFunction)
					// discover again 5 seconds after each completed run until discovery is stopped
					.repeatWhen(TimeoutFunction)
					.takeUntil(
							action.ofType(StopDiscoveryAction::class.java)
					)
					.doOnComplete(OnDiscoveryComplete())
	}
}
