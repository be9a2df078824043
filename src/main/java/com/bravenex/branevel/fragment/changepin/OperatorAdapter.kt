package com.bravenex.branevel.fragment.changepin

import io.reactivex.ObservableSource
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Function

/**
 * Wraps a Kotlin function as an RxJava [Function] or [BiPredicate]; [kind] tells the wrapped function's result type.
 */
@Suppress("UNCHECKED_CAST")
internal class OperatorAdapter(
    private val function: kotlin.Function<*>,
    private val kind: Int
): Function<Any, Any>, BiPredicate<Any, Any> {
    /**
     * Casts are unchecked, so a function of the wrong type fails only when invoked; any kind
     * besides 0 to 2 is treated like 1.
     */
    override fun apply(o: Any): Any {
    return when (kind) {
            0 -> (function as (Any) -> Any).invoke(o)
            1 -> (function as (Any) -> ObservableSource<*>).invoke(o)
            2 -> (function as (Any) -> Boolean).invoke(o)
            else -> (function as (Any) -> ObservableSource<*>).invoke(o)
    }

}
    /**
     * Ignores kind; the wrapped function must take two arguments.
     */
    override fun test(p0: Any, p1: Any): Boolean {
        return(function as(Any, Any)-> Boolean).invoke(p0,p1)
    }
}
