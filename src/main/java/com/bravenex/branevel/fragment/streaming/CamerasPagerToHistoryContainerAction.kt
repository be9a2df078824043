/*
 * Describes navigation from the cameras pager to the history container, carrying a camera, an
 * optional instant and a flag for opening video. The arguments getter packs these into a Bundle
 * under the keys cameraEntity, instant and shouldOpenVideo. It chooses Parcelable or Serializable
 * storage by checking the declared classes at runtime. Equality and hashing cover all three
 * values, so two actions built with the same arguments compare equal.
 */
package com.bravenex.branevel.fragment.streaming

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CameraEntity
import java.io.Serializable
import org.threeten.bp.Instant

class CamerasPagerToHistoryContainerAction(
	val cameraEntity: CameraEntity,
	val instant: Instant?,
	val shouldOpenVideo: Boolean,
) : NavDirections {
	override val actionId: Int get() = R.id.action_camerasPagerFragment_to_historyContainer

	@Suppress("CAST_NEVER_SUCCEEDS")
	override val arguments: Bundle get() {
		val result = Bundle()
		// The check is made on the CameraEntity class, not on the instance; if that class is
		// neither Parcelable nor Serializable, reading arguments throws.
		if (Parcelable::class.java.isAssignableFrom(CameraEntity::class.java)) {
			result.putParcelable("cameraEntity", this.cameraEntity as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(CameraEntity::class.java)) {
			result.putSerializable("cameraEntity", this.cameraEntity as Serializable)
		} else {
			throw UnsupportedOperationException(CameraEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
		}
		// A null instant is still written under its key, but unlike cameraEntity, an Instant class
		// of neither kind is left out without throwing.
		if (Parcelable::class.java.isAssignableFrom(Instant::class.java)) {
			result.putParcelable("instant", this.instant as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(Instant::class.java)) {
			result.putSerializable("instant", this.instant as Serializable?)
		}
		result.putBoolean("shouldOpenVideo", this.shouldOpenVideo)
		return result
	}

	override fun toString(): String = "ActionCamerasPagerFragmentToHistoryContainer(cameraEntity=$cameraEntity, instant=$instant, shouldOpenVideo=$shouldOpenVideo)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as CamerasPagerToHistoryContainerAction

		if (cameraEntity != other.cameraEntity) return false
		if (instant != other.instant) return false
		if (shouldOpenVideo != other.shouldOpenVideo) return false

		return true
	}

	override fun hashCode(): Int {
		var result = cameraEntity.hashCode()
		result = 31 * result + (instant?.hashCode() ?: 0)
		result = 31 * result + (if (shouldOpenVideo) 1 else 0)
		return result
	}
}
