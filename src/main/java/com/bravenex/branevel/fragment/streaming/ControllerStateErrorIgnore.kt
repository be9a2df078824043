/*
 * Turns a controller state read error into an empty stream, so no action is emitted.
 */
package com.bravenex.branevel.fragment.streaming

import io.reactivex.Observable

internal object ControllerStateErrorIgnore : (Throwable) -> Observable<Nothing> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") error: Throwable) = Observable.empty<Nothing>()
}
