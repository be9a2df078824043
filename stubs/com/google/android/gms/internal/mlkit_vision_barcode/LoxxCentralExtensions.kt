// The app's own Kotlin helpers that R8 merged into this package, as LoxxCentral imports them: a hex
// string's bytes (handed on to a6_2, i.e. okio) and a JSON value read as an Int when it is one.
package com.google.android.gms.internal.mlkit_vision_barcode

import com.branevel.api.enums.ResultKey
import org.json.JSONObject

/** The bytes these hex digits stand for; throws IllegalArgumentException on other text. */
fun String.decodeHex(): ByteArray = a6_2.l(this)

/** The value under key as an Int, or null when it is missing or not a whole number. */
fun JSONObject.intOrNull(key: ResultKey): Int? =
    when (val value = opt(key.toString())) {
        is Int -> value
        is Long -> value.toInt()
        is Number -> if (value.toDouble() % 1.0 == 0.0) value.toInt() else null
        is String -> value.toIntOrNull()
        else -> null
    }
