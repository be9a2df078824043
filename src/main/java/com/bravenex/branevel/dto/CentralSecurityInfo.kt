/*
 * Groups a central's locks, hotkeys, arming, readiness and alarm states with its rights, which may
 * be null.
 */
package com.bravenex.branevel.dto

import com.branevel.api.enums.LoxxRights
import com.branevel.api.enums.LoxxState
import app.vallelio.model.LoxxHotkey
import app.vallelio.model.LoxxLock

data class CentralSecurityInfo(
	val locks: List<LoxxLock>,
	val hotkeys: List<LoxxHotkey>,
	val arming: LoxxState,
	val readiness: LoxxState,
	val rights: LoxxRights?,
	val alarm: LoxxState,
)
