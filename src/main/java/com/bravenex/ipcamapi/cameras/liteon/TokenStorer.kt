/*
 * Takes the access token from a login response and hands it to the camera's LiteonAuthInterceptor,
 * which is the same instance that ICCamLiteon's init adds to that camera's OkHttp client.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonLogin

internal class TokenStorer(val cam: ICCamLiteon) : Function1<BaseResponse<LiteonLogin>, Unit> {
    override fun invoke(response: BaseResponse<LiteonLogin>) {
        ICCamLiteon.getAuthInterceptor(this.cam).setToken(response.result.accessToken)
    }
}
