/*
 * Drops empty discovery results, so a pass that found nothing emits no update.
 */
package com.bravenex.branevel.fragment.add

object NonEmptyListFunction : (List<*>) -> Boolean {
    override fun invoke(list: List<*>): Boolean {
        return list.isNotEmpty()
    }
}
