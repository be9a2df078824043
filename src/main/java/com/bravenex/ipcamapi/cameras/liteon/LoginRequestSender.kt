/*
 * Sends a login request for this camera, built from the stored username and an already encoded
 * password. Its String input matches what PasswordEncoder returns, and it emits the login response
 * type that TokenStorer takes.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.request.LoginRequest
import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonLogin
import io.reactivex.Observable

internal class LoginRequestSender(val username: String, val cam: ICCamLiteon) : Function1<String, Observable<BaseResponse<LiteonLogin>>> {
    override fun invoke(encodedPassword: String): Observable<BaseResponse<LiteonLogin>> =
            ICCamLiteon.getApi(this.cam).login(LoginRequest(this.username, encodedPassword))
}
