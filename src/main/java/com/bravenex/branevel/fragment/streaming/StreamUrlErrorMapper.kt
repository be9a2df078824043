/*
 * Wraps a stream URL load error in a UrlError action for the reducer.
 */
package com.bravenex.branevel.fragment.streaming

internal object StreamUrlErrorMapper : (Throwable) -> UrlError {
    override fun invoke(error: Throwable) = UrlError(error)
}
