/*
 * Clears the shared flag after CentralStateCheckFunction emits each state action. Repeating the
 * clear has no further effect.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.RetrieveAction
import kotlin.jvm.internal.Ref

class ResetFlagFunction(private val resetFlagHolder: Ref.BooleanRef) : (RetrieveAction) -> Unit {
    override fun invoke(p1: RetrieveAction) {
        resetFlagHolder.element = false
    }
}
