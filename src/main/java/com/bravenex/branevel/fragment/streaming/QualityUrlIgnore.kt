/*
 * Drops the video source URL loaded after a quality toggle, so that success produces no action.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.data.ICVideoSourceURL
import io.reactivex.Observable

internal object QualityUrlIgnore : (ICVideoSourceURL) -> Observable<Nothing> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") url: ICVideoSourceURL) =
        Observable.empty<Nothing>()
}
