/*
 * Callback that dismisses the given BottomSystemSecurityFragment when invoked.
 */
package com.bravenex.branevel.fragment.centrals.security

class ViewCreatedAction(val fragment: BottomSystemSecurityFragment) : () -> Unit {
	override fun invoke() {
		fragment.dismiss()
	}
}
