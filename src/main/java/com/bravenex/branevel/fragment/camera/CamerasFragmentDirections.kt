package com.bravenex.branevel.fragment.camera

/**
 * The navigation actions that leave the cameras grid.
 */
object CamerasFragmentDirections {
    fun actionCamerasFragmentToCamerasPagerFragment(selectedCameraId: Int) =
        ActionCamerasFragmentToCamerasPagerFragment(selectedCameraId)
}
