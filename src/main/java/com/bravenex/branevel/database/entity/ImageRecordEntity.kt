/*
 * Stores an image record with its time, optional bitmap bytes, camera identifier and central id,
 * and makes it Parcelable. Equality and hashing compare the bitmap by content, and writeToParcel
 * must write fields in the order Creator reads them.
 */
package com.bravenex.branevel.database.entity

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.Instant

data class ImageRecordEntity(
	val uri: String,
	val dateTime: Instant,
	val bitmap: ByteArray?,
	val cameraIdentifier: Int,
	val centralId: String,
) : Parcelable {

	/**
	 * Overridden because a data class would compare the ByteArray by reference, so two records
	 * with equal bytes would differ.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as ImageRecordEntity

		if (uri != other.uri) return false
		if (dateTime != other.dateTime) return false
		// Two null bitmaps count as equal; one null and one non-null do not.
		if (bitmap != null) {
			if (other.bitmap == null) return false
			if (!bitmap.contentEquals(other.bitmap)) return false
		} else if (other.bitmap != null) return false
		if (cameraIdentifier != other.cameraIdentifier) return false
		if (centralId != other.centralId) return false

		return true
	}

	override fun hashCode(): Int {
		var result = uri.hashCode()
		result = 31 * result + dateTime.hashCode()
		// A null bitmap adds 0, which agrees with equals treating two null bitmaps as equal.
		result = 31 * result + (bitmap?.contentHashCode() ?: 0)
		result = 31 * result + cameraIdentifier
		result = 31 * result + centralId.hashCode()
		return result
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(uri)
		// Instant is written as a Serializable, and the creator casts it back to Instant.
		out.writeSerializable(dateTime)
		out.writeByteArray(bitmap)
		out.writeInt(cameraIdentifier)
		out.writeString(centralId)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ImageRecordEntity> {
		override fun createFromParcel(parcel: Parcel): ImageRecordEntity {
			// Reads in the same order writeToParcel wrote; createByteArray gives back null when
			// writeByteArray was given null.
			return ImageRecordEntity(
				parcel.readString()!!,
				parcel.readSerializable() as Instant,
				parcel.createByteArray(),
				parcel.readInt(),
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<ImageRecordEntity?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ImageRecordEntity> = Creator()
	}
}
