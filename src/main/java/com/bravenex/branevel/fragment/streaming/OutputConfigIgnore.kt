/*
 * Drops a successfully read output config, so reading it produces no action for the reducer.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.data.ICIOConfig
import io.reactivex.Observable

internal object OutputConfigIgnore : (ICIOConfig) -> Observable<Nothing> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") config: ICIOConfig) =
        Observable.empty<Nothing>()
}
