/*
 * After a_2.c() it returns an empty observable, so a failed playback emits no action.
 */
package com.bravenex.branevel.fragment.history.video

import io.reactivex.Observable
import yd.a_2

object PlayFailedFunction : (Throwable) -> Observable<Any> {
    override fun invoke(it: Throwable) : Observable<Any> {
        a_2.c()
        return Observable.empty()
    }
}
