/*
 * Casts a response's untyped result to LiteonRtsp; null passes through, and a result of another
 * type throws ClassCastException.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonRtsp

internal object RtspExtractor : Function1<BaseResponse<*>, LiteonRtsp?> {
    override fun invoke(response: BaseResponse<*>): LiteonRtsp? = response.result as LiteonRtsp?
}
