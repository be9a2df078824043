/*
 * Casts a response's untyped result to LiteonNetworkAddress; a null result stays null, and a
 * result of any other type throws ClassCastException.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonNetworkAddress

internal object NetworkAddressExtractor : Function1<BaseResponse<*>, LiteonNetworkAddress?> {
    override fun invoke(response: BaseResponse<*>): LiteonNetworkAddress? = response.result as LiteonNetworkAddress?
}
