/*
 * Holds a camera's connection settings (credentials, internal and external addresses, HTTP and
 * RTSP ports, and tunnel settings) as a Parcelable value. It is built from a LoxxCamera plus
 * tunnel data and converted to an IPCamera for the camera API. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with the Boolean carried as
 * an int.
 */
package com.bravenex.branevel.database.entity

import android.os.Parcel
import android.os.Parcelable
import app.vallelio.model.LoxxCamera
import com.bravenex.ipcamapi.data.IPCamera

data class CameraEntity(
    val identifier: Int,
    val centralIdentifier: String,
    val lockIdentifier: Int,
    val title: String?,
    val username: String?,
    val password: String?,
    val internalAddress: String?,
    val externalAddress: String?,
    val internalHttpPort: Int,
    val externalHttpPort: Int,
    val internalRtspPort: Int,
    val externalRtspPort: Int,
    val tunneledConnection: Boolean,
    val tunneledHttpPort: Int,
    val tunneledRtspPort: Int
) : Parcelable {

    /**
     * Throws NullPointerException if username, password, either address or title is null, because
     * they are passed with !!; the int identifier becomes its string form, so 42 becomes "42".
     */
    fun toIpCamera() = IPCamera(
        identifier = identifier.toString(),
        username = username!!,
        password = password!!,
        externalAddress = externalAddress!!,
        internalAddress = internalAddress!!,
        internalHttpPort = internalHttpPort,
        externalHttpPort = externalHttpPort,
        internalRtspPort = internalRtspPort,
        externalRtspPort = externalRtspPort,
        title = title!!,
        tunneledConnection = tunneledConnection,
        tunneledHttpPort = tunneledHttpPort,
        tunneledRtspPort = tunneledRtspPort
    )

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CameraEntity> {

            // Reads fields in exactly the order writeToParcel writes them; centralIdentifier is
            // read with !!, so a null there fails, while the other strings stay nullable.
            override fun createFromParcel(parcel: Parcel) =
                CameraEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<CameraEntity?> {
                return arrayOfNulls(size)
            }
        }

        // Copies the identifiers, addresses, ports and credentials from the LoxxCamera, but the
        // caller must supply the central identifier and the tunnel settings because they are not
        // taken from it.
        fun fromLoxxCamera(
            loxxCamera: LoxxCamera,
            centralIdentifier: String,
            tunneledConnection: Boolean,
            tunneledHttpPort: Int,
            tunneledRtspPort: Int
        ) =
            CameraEntity(
                identifier = loxxCamera.identifier,
                centralIdentifier = centralIdentifier,
                lockIdentifier = loxxCamera.lockIdentifier,
                title = loxxCamera.title,
                username = loxxCamera.username,
                password = loxxCamera.password,
                internalAddress = loxxCamera.internalAddress,
                externalAddress = loxxCamera.externalAddress,
                internalHttpPort = loxxCamera.internalHttpPort,
                externalHttpPort = loxxCamera.externalHttpPort,
                internalRtspPort = loxxCamera.internalRtspPort,
                externalRtspPort = loxxCamera.externalRtspPort,
                tunneledConnection = tunneledConnection,
                tunneledHttpPort = tunneledHttpPort,
                tunneledRtspPort = tunneledRtspPort
            )
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(identifier)
        dest.writeString(centralIdentifier)
        dest.writeInt(lockIdentifier)
        dest.writeString(title)
        dest.writeString(username)
        dest.writeString(password)
        dest.writeString(internalAddress)
        dest.writeString(externalAddress)
        dest.writeInt(internalHttpPort)
        dest.writeInt(externalHttpPort)
        dest.writeInt(internalRtspPort)
        dest.writeInt(externalRtspPort)
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        dest.writeInt(if (tunneledConnection) 1 else 0)
        dest.writeInt(tunneledHttpPort)
        dest.writeInt(tunneledRtspPort)
    }
}
