/*
 * Wraps a Kotlin lambda so RxJava operators can call it: apply invokes it with one argument and
 * checks the result's type by kind, while test invokes it with two arguments as a predicate.
 */
package com.bravenex.branevel.fragment.pin

import com.bravenex.branevel.redux.NavigateAction
import io.reactivex.ObservableSource
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to the RxJava function interfaces; [kind] selects the expected result type.
 */
class EffectAdapter<R>(
        private val function: kotlin.Function<*>,
        private val kind: Int
) : Function<Any, R>, BiPredicate<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(action: Any): R {
        // Kind 0 expects a NavigateAction, kind 1 an AskPinState, and every other kind, including
        // 5, an ObservableSource; a mismatch throws ClassCastException here.
        val result: Any = when (kind) {
            0 -> {
                (function as (Any) -> Any).invoke(action) as NavigateAction
            }
            1 -> {
                (function as (Any) -> Any).invoke(action) as AskPinState
            }
            2 -> {
                (function as (Any) -> Any).invoke(action) as ObservableSource<*>
            }
            3 -> {
                (function as (Any) -> Any).invoke(action) as ObservableSource<*>
            }
            4 -> {
                (function as (Any) -> Any).invoke(action) as ObservableSource<*>
            }
            else -> {
                (function as (Any) -> Any).invoke(action) as ObservableSource<*>
            }
        }
        // This cast to R is unchecked, so only the branch cast above guards the result type.
        return result as R
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(action: Any, state: Any): Boolean {
        return (function as (Any, Any) -> Boolean).invoke(action, state)
    }
}
