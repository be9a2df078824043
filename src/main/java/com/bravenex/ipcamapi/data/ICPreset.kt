package com.bravenex.ipcamapi.data

/**
 * Class to define a camera preset
 */
open class ICPreset(
    /**
     * Identifier of the preset
     */
    val identifier: Int,
    /**
     * Display title for the preset
     */
    val title: String
) {

    //region Boilerplate stuff

    open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match keeps equals symmetric: a subclass never equals a base preset with the
        // same fields.
        if (javaClass != other?.javaClass) return false

        other as ICPreset

        if (identifier != other.identifier) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = identifier
        result = 31 * result + title.hashCode()
        return result
    }

    //endregion
}
