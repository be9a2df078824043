package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.data.CameraModel

/**
 * The PTZ screen's part of the store: the model of the camera it controls, null until loaded.
 */
data class CameraModelState(val model: CameraModel?)
