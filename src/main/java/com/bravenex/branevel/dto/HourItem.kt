/*
 * Pairs an hour value with whether that hour is selected.
 */
package com.bravenex.branevel.dto

data class HourItem(val hour: Int, val selected: Boolean)
