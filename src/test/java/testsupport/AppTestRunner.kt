package testsupport

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Robolectric as a device starts the app: the manifest's content providers are installed before
 * Application.onCreate (Robolectric leaves that off), the Android keystore is there (its stand-in),
 * no default EventBus is left from the App of an earlier test in the same sandbox, and App does
 * not install threetenbp's zone rules where a test without App has had them installed.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun configureSandbox(sandbox: Sandbox, method: FrameworkMethod) {
        super.configureSandbox(sandbox, method)
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.bootstrappedClass<Any>(security.AndroidKeyStoreStandIn::class.java).getMethod("install").invoke(null)
        sandbox.bootstrappedClass<Any>(org.greenrobot.eventbus.EventBus::class.java)
            .getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // threetenbp takes one zone-rules initializer a process: after a test without App (a plain
        // Application) in this sandbox has had it take its default, App finds it set, as App's guard.
        val zoneRules = sandbox.bootstrappedClass<Any>(org.threeten.bp.zone.ZoneRulesInitializer::class.java)
            .getDeclaredField("INITIALIZED").apply { isAccessible = true }.get(null) as AtomicBoolean
        if (zoneRules.get()) {
            (sandbox.bootstrappedClass<Any>(timezone.TimeZoneSetup::class.java).getField("initialized").get(null) as AtomicBoolean).set(true)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
