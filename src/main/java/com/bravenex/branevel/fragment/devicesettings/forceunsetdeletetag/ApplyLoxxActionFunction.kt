/*
 * Turns a failed operation's Throwable into a dialog action: the use case's exception parser
 * supplies the message text, and the fallback message passed to the constructor is used whenever
 * the parser returns null for that throwable.
 */
package com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag

import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.redux.DialogAction
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagReducer as ForceUnsetDeleteTagUseCase

class ApplyLoxxActionFunction(
    private val useCase: ForceUnsetDeleteTagUseCase,
    private val fallbackMessage: String
) : Function1<Throwable, DialogAction> {

    override fun invoke(throwable: Throwable): DialogAction {

        val message = useCase.exceptionParser.errorMessage(throwable) ?: fallbackMessage

        return DialogAction(
            DialogMessageData.StringMessageData(message)
        )
    }
}
