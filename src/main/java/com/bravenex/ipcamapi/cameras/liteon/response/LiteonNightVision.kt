/*
 * Immutable holder for a camera's night-vision settings: mode, switching delay, schedule id, the
 * two day/night switching thresholds, night-colour flag and infrared mode and level.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

import com.bravenex.ipcamapi.cameras.liteon.IrMode
import com.bravenex.ipcamapi.cameras.liteon.NightVisionMode

data class LiteonNightVision (
    val mode: NightVisionMode,
    val delayTime: Int,
    val scheduleId: Int,
    val dayToNightThreshold: Int,
    val nightToDayThreshold: Int,
    val nightColorEnable: Boolean,
    val irMode: IrMode,
    val irLevel: Int
)
