/*
 * Builds the NavDirections for the pager's exits. The tour list sheet uses the data class defined
 * here. The history container uses CamerasPagerToHistoryContainerAction, whose instant may be
 * null.
 */
package com.bravenex.branevel.fragment.streaming

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CameraEntity
import org.threeten.bp.Instant

/**
 * The navigation actions that leave the camera pager.
 */
object CamerasPagerFragmentDirections {
    fun actionCamerasPagerFragmentToTourListBottomSheet(cameraId: Int): NavDirections =
        ActionCamerasPagerFragmentToTourListBottomSheet(cameraId)

    fun actionCamerasPagerFragmentToHistoryContainer(cameraEntity: CameraEntity, instant: Instant?, shouldOpenVideo: Boolean): NavDirections =
        CamerasPagerToHistoryContainerAction(cameraEntity, instant, shouldOpenVideo)

    /**
     * Opens the presets and tours of the camera with the given identifier.
     */
    data class ActionCamerasPagerFragmentToTourListBottomSheet(val cameraId: Int) : NavDirections {
        // As a data class, two directions are equal when their cameraId is equal.
        override val actionId: Int get() = R.id.action_camerasPagerFragment_to_tourListBottomSheet

        override val arguments: Bundle
            get() {
                // A new bundle is built on each read. PresetsToursFragment reads the cameraId key
                // with getInt when no cameraEntity argument is given.
                val result = Bundle()
                result.putInt("cameraId", this.cameraId)
                return result
            }
    }
}
