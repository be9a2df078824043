/*
 * Error callback for the centrals stream: it discards the throwable and calls yd.a_2.c().
 */
package com.bravenex.branevel.fragment.centrals

object CentralsErrorHandler : (Throwable) -> Unit {
	override operator fun invoke(p1: Throwable) {
		yd.a_2.c()
	}
}
