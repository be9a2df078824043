/*
 * A Parcelable value holding a central's identifier, name, optional secret and LoxxSystem type,
 * which can be built directly from a CentralInfo.
 */
package com.bravenex.branevel.database.entity

import android.os.Parcel
import android.os.Parcelable
import com.branevel.api.dto.CentralInfo
import com.branevel.api.dto.LoxxSystem

data class CentralEntity(
    val identifier: String,
    val name: String,
    val secret1: String?,
    val type: LoxxSystem
) : Parcelable {

    constructor(centralInfo: CentralInfo) : this(
        centralInfo.identifier,
        centralInfo.name,
        centralInfo.secret1,
        centralInfo.type
    )

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CentralEntity> {

            // identifier, name and the type name are read with !!, and only secret1 may come back
            // null.
            override fun createFromParcel(parcel: Parcel) =
                CentralEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    LoxxSystem.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<CentralEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(name)
        dest.writeString(secret1)
        // The enum is written by name and rebuilt with valueOf, so renaming or removing a
        // LoxxSystem constant makes older parcels throw IllegalArgumentException.
        dest.writeString(type.name)
    }
}
