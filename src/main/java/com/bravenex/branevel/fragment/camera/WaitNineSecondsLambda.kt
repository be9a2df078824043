/*
 * Delays each completion signal by nine seconds, so repeatWhen resubscribes nine seconds after the
 * source completes.
 */
package com.bravenex.branevel.fragment.camera

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object WaitNineSecondsLambda : (Observable<Any>) -> Any {

    override fun invoke(completed: Observable<Any>): Any {
        return completed.delay(9L, TimeUnit.SECONDS)
    }

}
