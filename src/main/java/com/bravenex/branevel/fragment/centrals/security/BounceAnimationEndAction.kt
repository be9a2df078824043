package com.bravenex.branevel.fragment.centrals.security

/**
 * This is a stateless singleton, so one instance serves every callback.
 */
object BounceAnimationEndAction : () -> Unit {
	override fun invoke() {
		// Nothing to do once the bounce animation has ended
	}
}
