/*
 * Turns a snapshot preload error into an empty stream, so no failure action is emitted.
 */
package com.bravenex.branevel.fragment.streaming

import io.reactivex.Observable

internal object SnapshotErrorIgnore : (Throwable) -> Observable<Nothing> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") error: Throwable) =
        Observable.empty<Nothing>()
}
