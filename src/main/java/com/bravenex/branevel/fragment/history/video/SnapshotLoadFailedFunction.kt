/*
 * On a snapshot load error it calls a_2.c() and completes empty, so no action is emitted.
 */
package com.bravenex.branevel.fragment.history.video

import io.reactivex.Observable
import yd.a_2

object SnapshotLoadFailedFunction : (Throwable) -> Observable<Any> {
    override fun invoke(it: Throwable): Observable<Any> {
        a_2.c()
        return Observable.empty()
    }
}
