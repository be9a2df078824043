/*
 * Carries the night vision mode for a Liteon camera request.
 */
package com.bravenex.ipcamapi.cameras.liteon.request

import com.bravenex.ipcamapi.cameras.liteon.NightVisionMode

data class LiteonNightVisionRequest(val mode: NightVisionMode)
