/*
 * Wraps the loaded snapshot bytes in one SnapshotLoaded action, and the stream then completes.
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.redux.SnapshotLoaded
import io.reactivex.Observable

object SnapshotLoadedFunction: (ByteArray) -> Observable<Any> {
    override fun invoke(it: ByteArray): Observable<Any> = Observable.just(SnapshotLoaded(it))
}
