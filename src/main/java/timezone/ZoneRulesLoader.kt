package timezone

import android.content.Context
import org.threeten.bp.zone.TzdbZoneRulesProvider
import org.threeten.bp.zone.ZoneRulesInitializer
import org.threeten.bp.zone.ZoneRulesProvider

/**
 * Loads ThreeTen's time-zone rules (the TZDB.dat that comes with it) when the first zone is needed.
 */
class ZoneRulesLoader(private val context: Context) : ZoneRulesInitializer() {
    override fun initializeProviders() {
        val stream = ZoneRulesLoader::class.java.getResourceAsStream("/org/threeten/bp/TZDB.dat")
            ?: context.assets.open("org/threeten/bp/TZDB.dat")
        stream.use { ZoneRulesProvider.registerProvider(TzdbZoneRulesProvider(it)) }
    }
}
