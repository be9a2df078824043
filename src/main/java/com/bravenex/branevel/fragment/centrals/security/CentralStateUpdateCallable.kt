/*
 * Saves a copy of a central state entity with arming set to ON when enabled is true and to OFF
 * otherwise.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.database.entity.CentralStateEntity
import com.branevel.api.enums.LoxxState
import java.util.concurrent.Callable

class CentralStateUpdateCallable(
	val owner: SecurityUseCase,
	val entity: CentralStateEntity,
	val enabled: Boolean
) : Callable<Any> {
	override fun call(): Any {
		val centralStateEntity = entity.copy(
			arming = if (enabled) {
				LoxxState.ON
			} else {
				LoxxState.OFF
			}
		)
		// Returns whatever saveCentralState returns.
		return owner.securityRepository.saveCentralState(centralStateEntity)
	}
}
