@file:JvmName("AddLoxxManualStateCopy")

package com.bravenex.branevel.fragment.add

/**
 * The Kotlin form of a data-class copy that AddLoxxManualFeature calls: a new state with the named
 * fields replaced and the other kept.
 */
fun AddLoxxManualState.copy(
    input: String = this.input,
    validQr: Boolean = this.validQr,
): AddLoxxManualState = AddLoxxManualState(input, validQr)
