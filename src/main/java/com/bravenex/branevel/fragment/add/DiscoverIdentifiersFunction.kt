/*
 * Keeps only identifiers that are not already among the discovered centrals, looks each one up and
 * gathers the hits into one list. Failed lookups are left out, and flatMap may not keep the input
 * order.
 */
package com.bravenex.branevel.fragment.add

import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class DiscoverIdentifiersFunction(private val state: () -> Any, private val useCase: AddLoxxUseCase) : (List<String>) -> Single<MutableList<CentralAvailable>> {
	override fun invoke(identifiers: List<String>): Single<MutableList<CentralAvailable>>  {
		Timber.d("discoveredIdentifiers: $identifiers")

		return Observable.fromIterable(identifiers)
				   .filter(IdentifierNotInCentralsFunction(state))
				   .flatMap(IdentifierToCentralFunction(useCase))
				   .toList()
	}
}
