package testsupport

import android.os.Looper
import androidx.lifecycle.ViewModel
import org.robolectric.RuntimeEnvironment
import app.injection.AppComponent
import app.injection.SwitchingProvider
import com.bravenex.branevel.App
import com.bravenex.branevel.MainActivity
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.SaveCentral
import com.branevel.api.dto.CentralInfo
import com.branevel.api.dto.LoxxSystem
import com.google.android.gms.internal.mlkit_common.k_2
import com.nabto.device.StandInCentral
import dagger.android.DispatchingAndroidInjector
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import org.robolectric.Shadows.shadowOf

/**
 * The store as the app runs it, for tests of the areas' use cases (with AppTestRunner): the started
 * App, its AppStore and the graph it was built from, the stand-in central read afresh from its
 * settings, and waits that run the main looper (where the store's state and effects arrive) until
 * what a test looks for is there.
 */
object StoreRun {
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val store: AppStore get() = app.store

    /** The graph App was injected from: the component behind its activities' injector. */
    val graph: AppComponent
        get() {
            val factories = DispatchingAndroidInjector::class.java.getDeclaredField("injectorFactories")
                .apply { isAccessible = true }.get(app.androidInjector) as Map<*, *>
            return (factories[MainActivity::class.java.name] as SwitchingProvider).component
        }

    /** A screen's feature as the screens get it: from the graph's view-model factory. */
    fun <T : ViewModel> feature(type: Class<T>): T = graph.viewModelFactory.get().create(type)

    /** The stand-in central, read again from its settings (res/values/central.xml). */
    fun central(): StandInCentral {
        StandInCentral.reset()
        return StandInCentral.start(app)
    }

    /** A user of the stand-in central as the add screen makes one (not yet saved). */
    fun user(username: String?, password: String?): CentralWithUser {
        val central = StandInCentral.get()
        val info = CentralInfo(central.identifier, central.name, username, password, null, LoxxSystem.braneVelPro)
        return CentralWithUser(k_2.o(info), k_2.j(info, false))
    }

    /** Saves the user through the store (as the add screen does) and waits until the list has it. */
    fun saved(user: CentralWithUser): CentralWithUser {
        store.dispatch(SaveCentral(user, emptyList<Any>()))
        state { it.centrals.contains(user) }
        return user
    }

    /** Runs the main looper until done holds; fails after 30 s or when the store has ended. */
    fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            store.state.throwable?.let { throw AssertionError("the store ended", it) }
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "not within 30 s" }
            Thread.sleep(10)
        }
    }

    /** The store's state once it matches. */
    fun state(match: (GlobalState) -> Boolean): GlobalState {
        until { store.state.value?.let(match) == true }
        return store.state.value!!
    }

    /** Dispatches the action; the first action of that type the store's effects emit after it. */
    fun <T> dispatch(action: Action, type: Class<T>): T {
        val effects = store.scheduledEffects.ofType(type).test()
        store.dispatch(action)
        return effects.next()
    }
}

/** What the source emits from now on. */
fun <T> Observable<T>.record(): TestObserver<T> = test()

/** The first recorded value that matches, once there is one. */
fun <T> TestObserver<T>.next(match: (T) -> Boolean = { true }): T {
    StoreRun.until { assertNoErrors(); values().any(match) }
    return values().first(match)
}
