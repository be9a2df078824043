/*
 * Drops a successfully loaded video source URL, so success emits no action.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.data.ICVideoSourceURL
import io.reactivex.Observable

internal object StreamUrlIgnore : (ICVideoSourceURL) -> Observable<Nothing> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") url: ICVideoSourceURL) =
        Observable.empty<Nothing>()
}
