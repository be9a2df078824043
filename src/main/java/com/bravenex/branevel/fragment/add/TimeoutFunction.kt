/*
 * Used by repeatWhen: each completion signal is delayed 5 seconds before resubscribing.
 */
package com.bravenex.branevel.fragment.add

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object TimeoutFunction : (Observable<Any>) -> Observable<Any> {
	override fun invoke(observable: Observable<Any>): Observable<Any> =
			observable.delay(5, TimeUnit.SECONDS)
}
