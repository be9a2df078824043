/*
 * Pairs a named preset with its camera id and tour flag.
 */
package com.bravenex.branevel.database.entity

data class PresetEntity(
    val identifier: Int,
    val title: String,
    val cameraIdentifier: Int,
    val isTour: Boolean,
)
