/*
 * Encrypts the stored plain password with the RSA public key carried in the response's result,
 * through RSAEncoder.encrypt2, and returns the resulting string for the login request.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonRsaPubKey

internal class PasswordEncoder(val password: String) : Function1<BaseResponse<LiteonRsaPubKey>, String> {
    override fun invoke(response: BaseResponse<LiteonRsaPubKey>): String =
            RSAEncoder(response.result.rsaPubKey).encrypt2(this.password)
}
