package timezone

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether the time-zone rules loader has been installed in this process.
 */
object TimeZoneSetup {
    @JvmField
    val initialized = AtomicBoolean(false)
}
