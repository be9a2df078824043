/*
 * Pairs a central with one user, exposes their fields through getters, converts them to a
 * CentralInfo and passes both through a Parcel. The parcel holds the central's fields followed
 * directly by the user's, so writeToParcel and the Parcel constructor must both keep the central
 * first.
 */
package com.bravenex.branevel.database.entity

import android.os.Parcel
import android.os.Parcelable

import com.branevel.api.dto.CentralInfo
import com.branevel.api.dto.LoxxSystem

data class CentralWithUser(val central: CentralEntity, val user: CentralUser) : Parcelable {
    constructor(parcel: Parcel) : this(
            CentralEntity.CREATOR.createFromParcel(parcel),
            CentralUser.CREATOR.createFromParcel(parcel)
    )

    fun getIdentifier() = central.identifier

    fun getImagePath(): String? = user.imagePath

    fun getName(): String = central.name

    fun getPassword(): String? = user.password

    fun getSecret1(): String? = central.secret1

    fun getType(): LoxxSystem = central.type

    fun getUsername(): String? = user.username

    /**
     * Both username and password must be non-blank, the same rule that CentralUser.hasCredentials
     * uses.
     */
    fun hasCredentials(): Boolean = getUsername().isNullOrBlank().not() && getPassword().isNullOrBlank().not()

    fun isAdmin(): Boolean = user.isAdmin

    fun toCentralInfo() = CentralInfo(central.identifier, central.name, user.username, user.password, central.secret1, central.type)

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nothing separates the two parts, so reading works only if each part reads back exactly
        // what it wrote.
        central.writeToParcel(out, flags)
        user.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CentralWithUser> {
            override fun createFromParcel(parcel: Parcel): CentralWithUser {
                return CentralWithUser(parcel)
            }

            override fun newArray(size: Int): Array<CentralWithUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
