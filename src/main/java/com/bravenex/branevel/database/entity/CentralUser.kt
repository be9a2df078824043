/*
 * Holds a central user's identity, optional credentials, image path and admin flag, and can be
 * passed through a Parcel.
 */
package com.bravenex.branevel.database.entity

import android.os.Parcel
import android.os.Parcelable

data class CentralUser(
        val id: String,
        val identifier: String,
        val username: String?,
        val password: String?,
        val imagePath: String?,
        val isAdmin: Boolean
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; id and identifier must be
     * present or the !! throws, while the three optional strings may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
    )

    /**
     * Blank counts as missing, so a username of only spaces gives false.
     */
    fun hasCredentials(): Boolean {
        return !username.isNullOrBlank() && !password.isNullOrBlank()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(identifier)
            writeString(username)
            writeString(password)
            writeString(imagePath)
            // The Boolean is stored as int 1 or 0, and the reader maps any non-zero value to true.
            writeInt((if (isAdmin) 1 else 0))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CentralUser> {
            override fun createFromParcel(parcel: Parcel): CentralUser {
                return CentralUser(parcel)
            }

            override fun newArray(size: Int): Array<CentralUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
