/*
 * Holds a central's arming, readiness, rights and alarm state, built from a CentralSecurityInfo or
 * a Parcel, and answers whether that state may be changed. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.bravenex.branevel.database.entity

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.branevel.dto.CentralSecurityInfo
import com.branevel.api.enums.LoxxRights
import com.branevel.api.enums.LoxxState

data class CentralStateEntity(
    val centralId: String,
    val arming: LoxxState,
    val readiness: LoxxState,
    val rights: LoxxRights?,
    val alarm: LoxxState
) : Parcelable {
    constructor(centralId: String, securityInfo: CentralSecurityInfo) : this(
        centralId,
        securityInfo.arming,
        securityInfo.readiness,
        securityInfo.rights,
        securityInfo.alarm
    )

    /**
     * ON rights always allow a change, and LIMITED rights allow one only while arming is OFF; null
     * rights, or LIMITED with arming ON, give false.
     */
    fun allowStateChange(): Boolean = rights == LoxxRights.ON || (rights == LoxxRights.LIMITED && arming == LoxxState.OFF)

    fun isSecured(): Boolean = arming == LoxxState.ON

    /**
     * Armed counts as ready; disarmed needs readiness ON, so arming UNKNOWN gives false.
     */
    fun readyToChangeState(): Boolean = arming == LoxxState.ON || (arming == LoxxState.OFF && readiness == LoxxState.ON)

    fun stateIsKnown(): Boolean = arming != LoxxState.UNKNOWN

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        LoxxState.valueOf(parcel.readString()!!),
        LoxxState.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else LoxxRights.valueOf(parcel.readString()!!),
        LoxxState.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(centralId)
            writeString(arming.name)
            writeString(readiness.name)
            // Rights is nullable, so an int flag comes first: 0 means no string follows, which the
            // Parcel constructor checks before reading one.
            if (rights == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(rights.name)
            }
            writeString(alarm.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CentralStateEntity> {
            override fun createFromParcel(parcel: Parcel): CentralStateEntity {
                return CentralStateEntity(parcel)
            }

            override fun newArray(size: Int): Array<CentralStateEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
