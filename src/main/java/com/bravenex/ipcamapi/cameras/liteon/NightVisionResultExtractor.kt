/*
 * Casts a response's untyped result to LiteonNightVision; a null result gives null, and a result
 * of a different type throws ClassCastException.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonNightVision

internal object NightVisionResultExtractor : Function1<BaseResponse<*>, LiteonNightVision?> {
    override fun invoke(response: BaseResponse<*>): LiteonNightVision? = response.result as LiteonNightVision?
}
