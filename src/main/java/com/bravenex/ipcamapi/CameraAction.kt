package com.bravenex.ipcamapi

import com.bravenex.ipcamapi.data.ICIOConfig
import com.bravenex.ipcamapi.data.ICState
import com.bravenex.ipcamapi.data.ICVideoQuality
import com.bravenex.ipcamapi.data.ICVideoSourceURL

/**
 * What is dispatched to a camera controller; its reducer turns each action into a new state.
 */
sealed class CameraAction

/** A snapshot was loaded; bytes is the JPEG kept as the state's snapshot. */
class CamerasDiscoveredAction(val bytes: ByteArray) : CameraAction()

/** The camera's night vision was set to nightVisionState. */
data class NightVisionStateAction(val nightVisionState: ICState) : CameraAction()

/** The camera's output configuration was read. */
data class OutputConfigAction(val config: ICIOConfig) : CameraAction()

/** The camera's output was switched to outputState. */
data class NightViewStateAction(val outputState: ICState) : CameraAction()

/** Switches the audio on or off. */
object AudioToggleAction : CameraAction()

/** Switches between low and high video quality. */
object VideoQualityToggleAction : CameraAction()

/** A video source URL was loaded for the given quality. */
data class LoopAnimationListener(val quality: ICVideoQuality, val url: ICVideoSourceURL) : CameraAction()

/**
 * The toggles as the app names them: SOUND is the audio toggle, QUALITY the video-quality toggle.
 */
object ToggleAction {
    val SOUND: CameraAction = AudioToggleAction
    val QUALITY: CameraAction = VideoQualityToggleAction
}
