/*
 * Pairs a string resource label with an optional action.
 */
package com.bravenex.branevel.dto

import androidx.annotation.StringRes

data class DialogButton(
	@StringRes val textRes: Int,
	val action: (() -> Unit)? = null,
)
