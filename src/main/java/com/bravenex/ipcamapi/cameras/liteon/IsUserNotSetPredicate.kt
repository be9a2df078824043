/*
 * Returns true whenever the response's error code is anything other than zero, so zero is the only
 * value treated as success.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse

internal object IsUserNotSetPredicate : Function1<BaseResponse<*>, Boolean> {
    override fun invoke(response: BaseResponse<*>): Boolean = response.errCode != 0
}
