package com.bravenex.ipcamapi.data

/**
 * Class to store IO configurations
 */
class ICIOConfig {
    /**
     * Default state, defaults to false
     *
     * @param defaultHigh Default state
     * @return Default state
     */
    var defaultHigh: Boolean = false

    /**
     * Whether a high signal means active, defaults to true
     */
    var activeHigh: Boolean = true

    /**
     * Returns the IO-state for a given state depending on the configuration
     *
     * @param state State to compute IO-state for
     * @return High or low signal
     */
    fun IOFromState(state: ICState): Boolean {
        // Auto and On both count as active, e.g. On with activeHigh false gives false (low).
        val expected = state == ICState.Auto || state == ICState.On
        return activeHigh == expected
    }

    /**
     * Returns the state for a given IO-state
     *
     * @param io Input for IO
     * @return State
     */
    fun stateFromIO(io: Boolean): ICState {
        // Never returns Auto, so converting Auto to IO and back yields On.
        return if (!activeHigh) {
            if (!io) ICState.On else ICState.Off
        } else {
            if (io) ICState.On else ICState.Off
        }
    }

    /**
     * Both fields are mutable; changing them after storing in a hashed collection changes the
     * hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ICIOConfig

        // defaultHigh affects equality even though neither conversion reads it.
        if (defaultHigh != other.defaultHigh) return false
        if (activeHigh != other.activeHigh) return false

        return true
    }

    override fun hashCode(): Int {
        var result = defaultHigh.hashCode()
        result = 31 * result + activeHigh.hashCode()
        return result
    }

}
