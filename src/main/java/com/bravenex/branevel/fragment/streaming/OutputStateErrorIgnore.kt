/*
 * Turns an output config read error into an empty stream, so the failure stays silent.
 */
package com.bravenex.branevel.fragment.streaming

import io.reactivex.Observable

internal object OutputStateErrorIgnore : (Throwable) -> Observable<Nothing> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") error: Throwable) =
        Observable.empty<Nothing>()
}
