/*
 * Clears the shared flag after each hotkey emission, so only the first UpdateHotkeys action
 * carries true.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.RetrieveAction
import kotlin.jvm.internal.Ref

class ResetFlagFunctionHotkeys(private val resetFlagHolder: Ref.BooleanRef) : (RetrieveAction) -> Unit {
    override fun invoke(p1: RetrieveAction) {
        resetFlagHolder.element = false
    }
}
