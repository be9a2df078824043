package com.bravenex.branevel.preference

/**
 * A typed preference for an int or long value with its default: the TypedPreferenceDelegate of
 * that kind.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> PlainPreferenceDelegate(defaultValue: T, key: String?): PreferenceDelegate<T> =
    (if (defaultValue is Int) TypedPreferenceDelegate(defaultValue, key) else TypedPreferenceDelegate(defaultValue as Long, key))
        as PreferenceDelegate<T>
