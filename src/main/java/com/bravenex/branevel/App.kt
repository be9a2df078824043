/*
 * Application class that loads native and time-zone support, injects its dependencies through
 * Dagger, and then starts background work. The order in onCreate matters: static vision and
 * database setup come first, then injection, then the crash and analytics settings, which read the
 * injected encrypted preferences. The camera model refresh and store init come last because they
 * use injected managers. The companion densities start from the system resources and are
 * overwritten with this app's resources during onCreate.
 */
package com.bravenex.branevel

import analytics.AnalyticsManager
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.content.res.Resources
import dagger.android.support.DaggerAppCompatActivity
import com.bravenex.ipcamapi.managers.RxCameraModelsManager
import com.bravenex.branevel.preference.EncryptedPreferences
import com.bravenex.branevel.redux.AppStore
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.mlkit_vision_barcode.h8_2
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2
import app.color.StringHelpers
import com.google.android.gms.internal.mlkit_vision_common.u7_2
import com.google.firebase.analytics.FirebaseAnalytics
import app.injection.AppComponent as DaggerAppComponent
import dagger.android.DispatchingAndroidInjector
import io.reactivex.internal.observers.CallbackCompletableObserver
import javax.inject.Inject
import logging.ErrorLogger
import app.inject.ApplicationModule
import net.sqlcipher.database.SQLiteDatabase
import org.threeten.bp.zone.ZoneRulesInitializer
import timezone.TimeZoneSetup
import timezone.ZoneRulesLoader
import vision.VisionComponentFactory

class App : Application(), pa.d_2 {

    /**
     * These values are read from the system resources when the class loads, so code that reads
     * them before onCreate gets the system figures, not the app's.
     */
    companion object {
        @JvmField
        var displayDensity = Resources.getSystem().displayMetrics.density

        @JvmField
        var scaledDisplayDensity = Resources.getSystem().displayMetrics.scaledDensity
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var loxxPreferences: EncryptedPreferences

    @Inject
    lateinit var rxCameraModelsManager: RxCameraModelsManager

    @Inject
    lateinit var store: AppStore

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // Supplies the injector used for the Android components
    override fun a() = androidInjector

    override fun onCreate() {
        super.onCreate()

        // Static setup for the ML Kit vision helpers
        u7_2.a = VisionComponentFactory(7)
        // Only the first run stores the context and its asset manager; later runs keep the values
        // already set.
        if (h8_2.a == null) {
            val context = applicationContext
            h8_2.a = context
            h8_2.b = context.assets
        }

        // Loads the SQLCipher native libraries, which must be present before any encrypted
        // database is opened, ahead of injection.
        SQLiteDatabase.loadLibs(this)
        // getAndSet(true) lets only the first caller in the process register the loader, because a
        // ThreeTen initializer can be set only once.
        if (!TimeZoneSetup.initialized.getAndSet(true)) {
            ZoneRulesInitializer.setInitializer(ZoneRulesLoader(this))
        }

        RxCameraModelsManager.cachedModels.add("nvision")

        // The lateinit fields used below throw UninitializedPropertyAccessException if they are
        // read before this injection.
        val appComponent = createAppComponent()
        appComponent.inject(this)

        initFirebaseService()

        ErrorLogger.initLogger()

        displayDensity = resources.displayMetrics.density
        scaledDisplayDensity = resources.displayMetrics.scaledDensity

        // The refresh is fire-and-forget: an error is only logged, completion does nothing, and no
        // reference to the observer is kept for disposal.
        rxCameraModelsManager.updateCameraModels()
                .subscribe(CallbackCompletableObserver({ ErrorLogger.logException() }, {}))

        store.init()

    }

    private fun createAppComponent() =
            DaggerAppComponent(ApplicationModule(this), retrofit2.a_2(), r9_2(13), kotlin.b_2())

    private fun initFirebaseService() {
        val isCrashCollectionNeeded = loxxPreferences.collectCrashData

        // Apply the crash reporting preference to Crashlytics
        val firebaseApp = d6.g_2.b()
        firebaseApp.a()
        val crashlytics = firebaseApp.d.a(k6.d_2::class.java) as k6.d_2?
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val crashCollectionEnabled: Boolean? = isCrashCollectionNeeded
        val arbiter = crashlytics.a.b
        synchronized(arbiter) {
            if (crashCollectionEnabled != null) {
                arbiter.c = false
            }
            // Example: a stored false resolves to false and is written under the
            // collection-enabled key. A null value is resolved through the arbiter from the app
            // instance and removes that key, so later starts also fall back.
            val resolvedEnabled: Boolean? = if (crashCollectionEnabled != null) {
                crashCollectionEnabled
            } else {
                val app = arbiter.e as d6.g_2
                app.a()
                arbiter.a(app.a)
            }
            arbiter.i = resolvedEnabled
            val editor = (arbiter.d as SharedPreferences).edit()
            if (crashCollectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", crashCollectionEnabled)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            editor.apply()
            // Under the inner lock, b is switched to match the result of arbiter.b(). Turning it
            // on calls d(null) on g, and turning it off replaces g with a new instance.
            synchronized(arbiter.f) {
                if (arbiter.b()) {
                    if (!arbiter.b) {
                        (arbiter.g as b5.h_2).d(null)
                        arbiter.b = true
                    }
                } else if (arbiter.b) {
                    arbiter.g = b5.h_2()
                    arbiter.b = false
                }
            }
        }

        // The metrics opt-in is passed to the analytics instance through a q0_2 built from it.
        val collectAppMetrics = loxxPreferences.collectAppMetrics
        val measurement = FirebaseAnalytics.getInstance(this).a
        measurement.b(q0_2(measurement, collectAppMetrics, 1))

        // AnalyticsManager
        if (analyticsManager.settings.isAnalyticsEnabled()) {
            val mainIntent = Intent(Intent.ACTION_MAIN, null)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            val activities: List<ResolveInfo> =
                    analyticsManager.applicationContext.packageManager.queryIntentActivities(mainIntent, 0)
            // Flag launcher apps whose task affinity matches one of the known packages
            for (info in activities) {
                val taskAffinity = info.activityInfo.taskAffinity
                // Activities without a task affinity are skipped. One affinity can match several
                // packages and cause several calls.
                if (taskAffinity != null) {
                    if (taskAffinity.contains("com.bravenex.branevel", true) && analyticsManager.settings.isAnalyticsEnabled()) {
                        StringHelpers.usersLiveData(analyticsManager.firebaseAnalytics.a, null, "user_has_branevel", null, false)
                    }
                    if (taskAffinity.contains("de.abussc.secvest2", true) && analyticsManager.settings.isAnalyticsEnabled()) {
                        StringHelpers.usersLiveData(analyticsManager.firebaseAnalytics.a, null, "user_has_secvest", null, false)
                    }
                    if (taskAffinity.contains("com.bravenex.ipcamplus", true) && analyticsManager.settings.isAnalyticsEnabled()) {
                        StringHelpers.usersLiveData(analyticsManager.firebaseAnalytics.a, null, "user_has_ipcamplus", null, false)
                    }
                }
            }
        }
    }
}
