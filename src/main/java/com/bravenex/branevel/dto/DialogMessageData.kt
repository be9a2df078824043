/*
 * Holds dialog text either as a string resource id or as a literal string, and can be put into a
 * Parcel. Each subclass writes its one field, and its CREATOR reads that field back in the same
 * order.
 */
package com.bravenex.branevel.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

sealed class DialogMessageData : Parcelable {

	override fun describeContents(): Int = 0

	data class ResourceMessageData(
		@StringRes
		val messageRes: Int,
	) : DialogMessageData() {
		override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(messageRes)

		companion object CREATOR : Parcelable.Creator<ResourceMessageData> {
			override fun createFromParcel(parcel: Parcel) = ResourceMessageData(parcel.readInt())
			override fun newArray(size: Int) = arrayOfNulls<ResourceMessageData>(size)
		}
	}

	data class StringMessageData(
		val message: String,
	) : DialogMessageData() {
		override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(message)

		companion object CREATOR : Parcelable.Creator<StringMessageData> {
			// The !! works because writeToParcel writes a non-null message. A parcel that holds
			// null here makes this throw NullPointerException.
			override fun createFromParcel(parcel: Parcel) = StringMessageData(parcel.readString()!!)
			override fun newArray(size: Int) = arrayOfNulls<StringMessageData>(size)
		}
	}

}
