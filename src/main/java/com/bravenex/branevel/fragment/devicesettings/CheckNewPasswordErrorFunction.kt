/*
 * Turns an error from the password check into a PasswordFailedToChange event. It uses the parser's
 * message text when the parser returns one and the standard login error string when it returns
 * null.
 */
package com.bravenex.branevel.fragment.devicesettings

import com.bravenex.branevel.R
import com.bravenex.branevel.dto.DialogMessageData

class CheckNewPasswordErrorFunction(
    private val feature: DeviceSettingsFeature
) : (Any) -> Any {
    override operator fun invoke(input: Any): Any {
        val it = input as Throwable
        val message = feature.loxxExceptionParser.errorMessage(it)
        val messageData = if (message != null) {
            DialogMessageData.StringMessageData(message = message)
        } else {
            DialogMessageData.ResourceMessageData(R.string.login_err_std_msg)
        }
        return PasswordFailedToChange(messageData)
    }
}
