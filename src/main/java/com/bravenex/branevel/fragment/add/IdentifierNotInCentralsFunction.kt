/*
 * Reads the current state on every call, so an identifier that is already listed is filtered out;
 * for example, 'ABC' is dropped while 'ABC' is shown.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.GlobalState as CentralsUpdatedState

class IdentifierNotInCentralsFunction(private val state: () -> Any) : (String) -> Boolean {
	override fun invoke(identifier: String): Boolean =
		(state() as CentralsUpdatedState).addLoxxState.discoveredCentrals.none { (it as CentralAvailable).centralInfo.identifier == identifier }
}
