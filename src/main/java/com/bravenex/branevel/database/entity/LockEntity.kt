/*
 * Stores a user's lock at a central, built from a LoxxLock or restored from a Parcel. The
 * secondary constructor derives the id and always starts the lock as not favored. writeToParcel
 * and Creator must keep the same field order.
 */
package com.bravenex.branevel.database.entity

import android.os.Parcel
import android.os.Parcelable
import app.vallelio.model.LoxxLock
import org.threeten.bp.Instant

data class LockEntity(
	val id: String,
	val centralId: String,
	val identifier: Int,
	val username: String?,
	val title: String,
	val openUntil: Instant?,
	val alwaysEnabled: Boolean,
	val isWallReader: Boolean,
	val favored: Boolean,
) : Parcelable {
	/**
	 * Id uses the same username:centralId:identifier format as hotkey ids, and a null username
	 * appears as the text null.
	 */
	constructor(
		username: String?,
		centralId: String,
		loxxLock: LoxxLock,
	) : this(
		id = "$username:$centralId:${loxxLock.identifier}",
		centralId = centralId,
		identifier = loxxLock.identifier,
		username = username,
		title = loxxLock.title,
		openUntil = loxxLock.openUntil,
		alwaysEnabled = loxxLock.alwaysEnabled,
		isWallReader = loxxLock.isWallReader,
		favored = false
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(centralId)
		out.writeInt(identifier)
		out.writeString(username)
		out.writeString(title)
		// openUntil may be null; the creator reads it back with a nullable Instant cast.
		out.writeSerializable(openUntil)
		// Booleans go in as 1 or 0 and come back through a nonzero check.
		out.writeInt(if (alwaysEnabled) 1 else 0)
		out.writeInt(if (isWallReader) 1 else 0)
		out.writeInt(if (favored) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<LockEntity> {
		override fun createFromParcel(parcel: Parcel): LockEntity {
			// Mirrors writeToParcel's order; id, centralId and title are asserted non-null, while
			// username stays nullable.
			return LockEntity(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString(),
				parcel.readString()!!,
				parcel.readSerializable() as Instant?,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
			)
		}

		override fun newArray(size: Int): Array<LockEntity?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<LockEntity> = Creator()
	}
}
