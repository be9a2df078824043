/*
 * True only for strictly positive counts; zero and negatives give false.
 */
package com.bravenex.branevel.repository

object CachedCentralStateCheck : (Int) -> Boolean {
    override fun invoke(t: Int): Boolean {
        return t > 0
    }
}
