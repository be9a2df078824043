/*
 * Returns the delegate's default value converted to its raw stored form on each call.
 */
package com.bravenex.branevel.preference

class RawDefaultValueProvider<T>(private val delegate: PreferenceDelegate<T>) : () -> Any? {
    override fun invoke(): Any? = delegate.toRaw(delegate.defaultValue)
}
