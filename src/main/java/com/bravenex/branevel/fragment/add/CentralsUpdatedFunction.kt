/*
 * Logs the newly found centrals at debug level and emits them as a single FingerprintState action
 * that carries the whole list.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.FingerprintState as CentralsUpdatedAction
import io.reactivex.Observable
import timber.log.Timber

object CentralsUpdatedFunction : (List<CentralAvailable>) -> Observable<Action> {
	override fun invoke(centrals: List<CentralAvailable>): Observable<Action> {
		Timber.d("centrals: $centrals")

		return Observable.just<Action>(CentralsUpdatedAction(centrals))
	}
}
