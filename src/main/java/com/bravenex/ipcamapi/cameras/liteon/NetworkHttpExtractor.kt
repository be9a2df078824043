/*
 * Casts a response's untyped result to LiteonNetworkHttp, so a null result gives null and a result
 * of another type throws ClassCastException.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonNetworkHttp

internal object NetworkHttpExtractor : Function1<BaseResponse<*>, LiteonNetworkHttp?> {
    override fun invoke(response: BaseResponse<*>): LiteonNetworkHttp? = response.result as LiteonNetworkHttp?
}
