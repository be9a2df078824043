package analytics

import android.content.Context
import com.bravenex.branevel.preference.EncryptedPreferences
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's analytics events to Firebase Analytics, only while the user lets the app collect
 * metrics (the usage notes switch).
 */
class AnalyticsManager(val applicationContext: Context, loxxPreferences: EncryptedPreferences) {

    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

    val settings = AnalyticsSettings(loxxPreferences)

    fun track(event: AnalyticsEvent) {
        if (settings.isAnalyticsEnabled()) {
            firebaseAnalytics.logEvent(event.name, null)
        }
    }
}

/**
 * Whether analytics may be collected: the stored app-metrics choice.
 */
class AnalyticsSettings(private val preferences: EncryptedPreferences) {
    fun isAnalyticsEnabled(): Boolean = preferences.collectAppMetrics
}
