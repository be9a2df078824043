/*
 * Describes a camera model by its model name, handler name and list of trait strings, and each
 * Boolean property reports whether one exact trait string is in that list. Equality and hashing
 * use all three constructor values.
 */
package com.bravenex.ipcamapi.data

data class CameraModel(
    val model: String,
    val handler: String,
    val traits: List<String>
) {
    /**
     * The match is exact and case-sensitive, and it scans the list on every read.
     */
    val audio: Boolean
        get() = traits.contains("audio")

    val connectivity: Boolean
        get() = traits.contains("connectivity")

    val extraInfo: Boolean
        get() = traits.contains("extrainfo")

    val focus: Boolean
        get() = traits.contains("focus")

    val images: Boolean
        get() = traits.contains("images")

    val movement: Boolean
        get() = traits.contains("movement")

    val networkInfo: Boolean
        get() = traits.contains("networkinfo")

    val nightVision: Boolean
        get() = traits.contains("nvision")

    val output: Boolean
        get() = traits.contains("output")

    val presets: Boolean
        get() = traits.contains("presets")

    val records: Boolean
        get() = traits.contains("records")

    val testMonitor: Boolean
        get() = traits.contains("tm")

    val tours: Boolean
        get() = traits.contains("tours")

    val zooming: Boolean
        get() = traits.contains("zooming")

    /**
     * The hash is computed as (model hash × 31 + handler hash) × 31 + traits hash.
     */
    override fun hashCode(): Int =
            model.hashCode().times(31)
                    .plus(handler.hashCode()).times(31)
                    .plus(traits.hashCode())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CameraModel) return false
        if (model != other.model) return false
        if (handler != other.handler) return false
        // List equality depends on order, so the same traits in a different order make the models
        // unequal.
        if (traits != other.traits) return false

        return true
    }
}
