/*
 * Holds one camera's state as an immutable value: preferred video quality, cached low- and
 * high-quality stream URLs, audio flag, night-vision and output states, the last snapshot image
 * bytes, output configuration, history and camera model. New states are made with copy rather than
 * by changing fields, as the controller's reducer does. equals and hashCode are written by hand so
 * that the snapshot array counts by its bytes in both, which keeps the two in agreement.
 */
package com.bravenex.ipcamapi

import com.bravenex.ipcamapi.data.CameraModel
import com.bravenex.ipcamapi.data.ICIOConfig
import com.bravenex.ipcamapi.data.ICState
import com.bravenex.ipcamapi.data.ICVideoQuality
import com.bravenex.ipcamapi.data.ICVideoSourceURL

/**
 * Every property has a default, so CameraState() is a valid starting state with Low quality, no
 * stream URLs, audio off and both states Undefined.
 */
data class CameraState(
    val preferredVideoQuality: ICVideoQuality = ICVideoQuality.Low,
    val lqICVideoSourceURL: ICVideoSourceURL? = null,
    val hqICVideoSourceURL: ICVideoSourceURL? = null,
    val audioEnabled: Boolean = false,
    val nightVisionState: ICState = ICState.Undefined,
    val outputState: ICState = ICState.Undefined,
    val snapshot: ByteArray? = null,
    val outputConfig: ICIOConfig? = null,
    val history: List<Long> = emptyList(),
    val cameraModel: CameraModel? = null
) {

    // The snapshot is compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CameraState

        if (preferredVideoQuality != other.preferredVideoQuality) return false
        if (lqICVideoSourceURL != other.lqICVideoSourceURL) return false
        if (hqICVideoSourceURL != other.hqICVideoSourceURL) return false
        if (audioEnabled != other.audioEnabled) return false
        if (nightVisionState != other.nightVisionState) return false
        if (outputState != other.outputState) return false
        // Arrays compare by identity with ==, so here two null snapshots count as equal, one null
        // as unequal, and otherwise the bytes are checked one by one.
        if (snapshot != null) {
            if (other.snapshot == null) return false
            if (!snapshot.contentEquals(other.snapshot)) return false
        } else if (other.snapshot != null) return false
        if (outputConfig != other.outputConfig) return false
        if (history != other.history) return false
        if (cameraModel != other.cameraModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = preferredVideoQuality.hashCode()
        result = 31 * result + (lqICVideoSourceURL?.hashCode() ?: 0)
        result = 31 * result + (hqICVideoSourceURL?.hashCode() ?: 0)
        result = 31 * result + audioEnabled.hashCode()
        result = 31 * result + nightVisionState.hashCode()
        result = 31 * result + outputState.hashCode()
        // contentHashCode follows the byte comparison in equals, so two states whose separate
        // arrays hold the same bytes hash alike.
        result = 31 * result + (snapshot?.contentHashCode() ?: 0)
        result = 31 * result + (outputConfig?.hashCode() ?: 0)
        result = 31 * result + history.hashCode()
        result = 31 * result + (cameraModel?.hashCode() ?: 0)
        return result
    }

    // The snapshot is left out
    override fun toString(): String {
        // The printed label is State, not the class name.
        return "State(preferredVideoQuality=" + preferredVideoQuality + ", lqICVideoSourceURL=" + lqICVideoSourceURL +
                ", hqICVideoSourceURL=" + hqICVideoSourceURL + ", audioEnabled=" + audioEnabled +
                ", nightVisionState=" + nightVisionState + ", outputState=" + outputState +
                ", outputConfig=" + outputConfig + ", history=" + history + ", cameraModel=" + cameraModel + ")"
    }
}
