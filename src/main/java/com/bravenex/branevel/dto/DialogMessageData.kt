package com.bravenex.branevel.dto

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

/**
 * Message text given either as a string resource id or as literal text.
 */
sealed class DialogMessageData : Parcelable {

	@Parcelize
	data class ResourceMessageData(
		@StringRes
		val messageRes: Int,
	) : DialogMessageData()

	@Parcelize
	data class StringMessageData(
		val message: String,
	) : DialogMessageData()

}
