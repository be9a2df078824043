/*
 * Turns a sound toggle error into an empty stream, so no action is emitted.
 */
package com.bravenex.branevel.fragment.streaming

import io.reactivex.Observable

internal object SoundErrorIgnore : (Throwable) -> Observable<Nothing> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") error: Throwable) =
        Observable.empty<Nothing>()
}
