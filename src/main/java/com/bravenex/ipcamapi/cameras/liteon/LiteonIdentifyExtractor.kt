/*
 * Casts a response's untyped result to LiteonIdentify; a null result passes through as null, and a
 * result of another type throws ClassCastException.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonIdentify

internal object LiteonIdentifyExtractor : Function1<BaseResponse<*>, LiteonIdentify?> {
    override fun invoke(response: BaseResponse<*>): LiteonIdentify? = response.result as LiteonIdentify?
}
