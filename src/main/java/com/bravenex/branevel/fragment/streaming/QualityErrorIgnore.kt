/*
 * Turns a quality toggle or URL reload error into an empty stream, emitting no action.
 */
package com.bravenex.branevel.fragment.streaming

import io.reactivex.Observable

internal object QualityErrorIgnore : (Throwable) -> Observable<Nothing> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") error: Throwable) =
        Observable.empty<Nothing>()
}
