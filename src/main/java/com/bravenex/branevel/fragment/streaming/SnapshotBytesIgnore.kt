/*
 * Drops loaded snapshot bytes, so a snapshot preload completes without emitting any action.
 */
package com.bravenex.branevel.fragment.streaming

import io.reactivex.Observable

internal object SnapshotBytesIgnore : (ByteArray) -> Observable<Nothing> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") snapshot: ByteArray) =
        Observable.empty<Nothing>()
}
