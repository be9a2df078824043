/*
 * Looks up one identifier and maps it to CentralAvailable. Any lookup error becomes an empty
 * result, so one unreachable central never fails the whole discovery.
 */
package com.bravenex.branevel.fragment.add

import io.reactivex.Observable

class IdentifierToCentralFunction(private val useCase: AddLoxxUseCase) : (String) -> Observable<CentralAvailable> {
	override fun invoke(identifier: String): Observable<CentralAvailable> =
			useCase.loxxCentralUseCase.findCentral(identifier)
				   .map(CentralInfoMapperFunction)
				   .toObservable()
				   .onErrorResumeNext(Observable.empty<CentralAvailable>())
	}
