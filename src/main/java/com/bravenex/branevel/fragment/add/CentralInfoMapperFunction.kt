/*
 * Converts a found LoxxInfo into CentralAvailable with only identifier, name and type set, and
 * adds no analytics or action wrapping.
 */
package com.bravenex.branevel.fragment.add

import com.branevel.api.dto.CentralInfo
import com.branevel.api.dto.LoxxInfo

object CentralInfoMapperFunction : (LoxxInfo) -> CentralAvailable {
	override fun invoke(info: LoxxInfo): CentralAvailable =
			CentralAvailable(
					CentralInfo(
							info.identifier,
							info.name,
							null,
							null,
							null,
							info.type
					))
}
