/*
 * Converts the camera's night-vision mode into an ICState, with SCHEDULE mapped to Undefined. The
 * when has no else branch, so a new NightVisionMode constant will not compile until it is handled
 * here.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.response.LiteonNightVision
import com.bravenex.ipcamapi.data.ICState

internal object NightVisionStateMapper : Function1<LiteonNightVision, ICState?> {
    override fun invoke(vision: LiteonNightVision): ICState? = when(vision.mode) {
        NightVisionMode.AUTO -> ICState.Auto
        NightVisionMode.DAY -> ICState.On
        NightVisionMode.NIGHT -> ICState.Off
        NightVisionMode.SCHEDULE -> ICState.Undefined
    }
}
