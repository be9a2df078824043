/*
 * Hosts the navigation graph and bottom navigation, and turns store effects into UI: progress
 * dialogs, confirmation dialogs, bottom menu visibility and an inactivity logout. Subscriptions
 * made in onCreate live until onDestroy, while those made in onStart are cleared in onStop, so
 * dialogs react to the store only while the activity is visible. routeByAuthState picks a
 * destination from the stored pin, the auto-login setting and the repository's centrals. It runs
 * on the first centrals emission and on each onStart, unless a ResumeLogin effect arrived in
 * between. A LoggedIn effect starts a 60-second inactivity timer that onUserInteraction keeps
 * resetting.
 */
package com.bravenex.branevel

import analytics.AnalyticsManager
import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import dagger.android.support.DaggerAppCompatActivity
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.database.entity.CentralWithUsers
import com.bravenex.branevel.dialog.ConfirmationDialog
import com.bravenex.branevel.dto.DialogButton
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.keyboard.FluidContentResizer
import com.bravenex.branevel.preference.EncryptedPreferences
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.CamerasUpdated
import com.bravenex.branevel.redux.DialogAction
import com.bravenex.branevel.redux.DialogMessageAction
import com.bravenex.branevel.redux.LoggedIn
import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.redux.ClearSelectionAction as LogoutAction
import com.bravenex.branevel.redux.ResumeLogin
import com.bravenex.branevel.redux.ShowLoginPrompt
import com.bravenex.branevel.repository.CentralRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import session.LoxxSession

class MainActivity : DaggerAppCompatActivity() {
    companion object {

        const val startIndex = 0

    }

    @Inject
    lateinit var navigator: LoxxSession
    @Inject
    lateinit var store: AppStore
    @Inject
    lateinit var loxxPreferences: EncryptedPreferences
    @Inject
    lateinit var centralRepository: CentralRepository
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The running inactivity timer subscription, or null when no monitoring is active; only
     * startInactiveMonitoring sets it and only stopInactiveMonitoring clears it.
     */
    private var inactivityObserver: Disposable? = null
    /**
     * Emits once per user interaction; the values are never read, each emission just restarts the
     * timer through switchMap.
     */
    private val userInteractionSubject = PublishSubject.create<Boolean>()
    /**
     * Flattened central-user pairs from the latest repository emission; null until the first
     * emission, which also stops onStart from routing before data exists.
     */
    private var centrals: List<CentralWithUser>? = null
    /**
     * Cleared in onStop; clear rather than dispose keeps the container usable, so the next onStart
     * can add to it again.
     */
    private val startSubscriptions = CompositeDisposable()
    /**
     * Cleared only in onDestroy, so these subscriptions also run while the activity is stopped.
     */
    private val createSubscriptions = CompositeDisposable()
    /**
     * At most one progress dialog is kept; every new message dismisses the previous one first.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Set by a ResumeLogin effect and consumed by the next onStart, which then skips routing once.
     */
    private var skipRestore = false
    private val fragmentLifecycleCallbacks = ActivityHolder(this)

    /**
     * Backs findCachedView; cleared in onDestroy so no view outlives the activity.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        FluidContentResizer.listen(this)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // Assigned before any of the subscriptions below are created.
        navigator.navController = navController

        // Setup bottom navigation
        val bottomNavigationView = viewCache.findCachedView(this, R.id.bottom_nav) as BottomNavigationView
        // Set item selection listener
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            navController.navigate(item.itemId)
            true // Return true to indicate that the item click was handled
        }
        // Both listeners get the same BottomNavigationView; the second lookup is served from
        // viewCache.
        navController.addOnDestinationChangedListener(BottomNavItemSyncListener(WeakReference(bottomNavigationView), navController, this))
        navController.addOnDestinationChangedListener(BottomNavVisibilityListener(WeakReference(viewCache.findCachedView(this, R.id.bottom_nav) as BottomNavigationView)))

        // Passing false limits the callbacks to fragments of supportFragmentManager itself, not
        // their child fragments; onDestroy unregisters them.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)

        // Setup auto logout handler
        createSubscriptions.add(store.scheduledEffects
                .filter { it is LoggedIn || it is LogoutAction }
                .subscribe {
                    // Only LoggedIn and LogoutAction pass the filter, so the else branch always
                    // means LogoutAction.
                    if (it is LoggedIn) {
                        // startInactiveMonitoring stops any running timer first, so a repeated
                        // LoggedIn restarts the 60-second window instead of adding a second timer.
                        startInactiveMonitoring()
                    } else {
                        stopInactiveMonitoring()
                    }
                })

        // Route by auth state once the centrals are known and log how many there are
        createSubscriptions.add((centralRepository.observeCentrals() as Observable<List<CentralWithUsers>>)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
            val list = result.flatMap { c ->
                c.users.map { u ->
                    CentralWithUser(c.centralEntity, u)
                }
            }

            // centrals is null only until the first emission, so routing happens once per activity
            // instance here. Later emissions only refresh the list, and onStart routes again.
            if (centrals == null) {
                routeByAuthState(list)
            }

            centrals = list

            // Add custom parameters
            val params = Bundle()
            // Counts central-user pairs, not centrals: two centrals with 3 and 1 users log 4.
            params.putInt("value", centrals!!.size)

            // Runs on every emission, so the count is logged again whenever the repository
            // changes.
            if (analyticsManager.settings.isAnalyticsEnabled()) {
                analyticsManager.firebaseAnalytics.logEvent("main_branevel_control_count", params)
            }
        })
        val screenHeightDp = resources.configuration.screenHeightDp
        yd.a_2.h()
        val screenWidthDp = resources.configuration.screenWidthDp
        yd.a_2.h()
        val smallestScreenWidthDp = resources.configuration.smallestScreenWidthDp
        yd.a_2.h()
    }

    override fun onDestroy() {
        super.onDestroy()
        createSubscriptions.clear()
        progressDialog?.dismiss()
        progressDialog = null
        viewCache.clear()
        // Pairs with the registration in onCreate.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    override fun onStart() {
        super.onStart()

        // Progress dialog handler
        startSubscriptions.add(store.scheduledEffects.ofType<DialogMessageAction>().subscribe { action ->
            when (val data = action.dialogMessageData) {
                is DialogMessageData.StringMessageData -> {
                    progressDialog?.dismiss()
                    // Indeterminate and not cancelable, so the user cannot close it; only another
                    // message, ShowLoginPrompt, DialogAction or onDestroy removes it.
                    progressDialog = ProgressDialog.show(this, null, data.message, true, false)
                }

                is DialogMessageData.ResourceMessageData -> {
                    val message = getString(data.messageRes)
                    progressDialog?.dismiss()
                    progressDialog = ProgressDialog.show(this, null, message, true, false)
                }
            }
        })

        // Setup dialog handlers
        startSubscriptions.add(store.scheduledEffects.ofType<ShowLoginPrompt>().subscribe {
            progressDialog?.dismiss()
            progressDialog = null
        })
        startSubscriptions.add(store.scheduledEffects.ofType<DialogAction>().subscribe { action ->
            progressDialog?.dismiss()
            progressDialog = null

            val title = action.title
            // Showing a DialogFragment after state is saved would throw, so here the dialog is
            // dropped and its OK actions are never dispatched.
            if (!supportFragmentManager.isStateSaved) {
                ConfirmationDialog.Companion.newInstance(title, action.message,
                    DialogButton(R.string.common_ok) {
                        // On OK, each queued action is dispatched in list order.
                        action.actionsOnClick.forEach {
                            store.dispatch(it as Action)
                        }
                    }).show(supportFragmentManager, "loxxAlertDialog")
            }
        })

        startSubscriptions.add(store.scheduledEffects.ofType<ResumeLogin>().subscribe {
            skipRestore = true
        })
        startSubscriptions.add(store.scheduledEffects.ofType<LoginToCentral>()
                .subscribe { action ->
                    val itemBottomNavigation = (viewCache.findCachedView(this, R.id.bottom_nav) as BottomNavigationView).menu.findItem(R.id.camerasFragment)
                    // Key is "cameras_" plus the central identifier; a missing key defaults to
                    // false and hides the Cameras item until a CamerasUpdated effect says
                    // otherwise.
                    itemBottomNavigation.isVisible = loxxPreferences.getBoolean("cameras_${action.centralWithUser.getIdentifier()}", false)
                })
        // distinctUntilChanged updates the Logs item only when the permission actually flips.
        startSubscriptions.add(store.state.map { it.hasLogsPermission }.distinctUntilChanged()
                .subscribe { value ->
                    val itemBottomNavigation = (viewCache.findCachedView(this, R.id.bottom_nav) as BottomNavigationView).menu.findItem(R.id.logHomeFragment)
                    itemBottomNavigation.isVisible = value
                })
        startSubscriptions.add(store.scheduledEffects.ofType<CamerasUpdated>()
                .subscribe { action ->
                    val itemBottomNavigation = (viewCache.findCachedView(this, R.id.bottom_nav) as BottomNavigationView).menu.findItem(R.id.camerasFragment)
                    // An empty camera list hides the item.
                    itemBottomNavigation.isVisible = action.cameras.isNotEmpty()
                })

        // Route by auth state again unless a login is being resumed
        centrals?.let { list ->
            if (skipRestore) {
                // Reset so that only a single onStart is skipped.
                skipRestore = false
            } else {
                routeByAuthState(list)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops dialog handling while the activity is not visible.
        startSubscriptions.clear()
        stopInactiveMonitoring()
        // Leaving the foreground always dispatches the same action the inactivity timeout
        // dispatches.
        store.dispatch(LogoutAction.INSTANCE)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key event restarts the 60-second countdown.
        userInteractionSubject.onNext(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_fragment).navigateUp()
    }

    // Logs out after 60 seconds without user interaction
    private fun startInactiveMonitoring() {
        // Prevents two timers from running at once.
        stopInactiveMonitoring()
        // startWith starts the countdown without waiting for a first interaction, and switchMap
        // drops the pending timer on each new emission; interactions at 0 s and 45 s make it fire
        // at 105 s. Observable.timer runs off the main thread, hence observeOn before fragments
        // are touched.
        inactivityObserver = userInteractionSubject
            .doOnNext { yd.a_2.h() }
            .startWith(true)
            .switchMap { Observable.timer(60L, TimeUnit.SECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                yd.a_2.b()
                // When state is saved, navigation is skipped but the logout dispatch below still
                // happens.
                if (!supportFragmentManager.isStateSaved) {
                    val controller = findNavController(R.id.nav_host_fragment)
                    // Avoids pushing a second copy of the centrals screen; null opens it with no
                    // user selected.
                    if (controller.currentDestination?.id != R.id.centralsFragment) {
                        controller.navigate(NavGraphDirections.actionGlobalCentralsFragment(null))
                    }
                }
                store.dispatch(LogoutAction.INSTANCE)
            }
    }

    private fun stopInactiveMonitoring() {
        yd.a_2.b()
        // Safe to call when no timer is running.
        inactivityObserver?.dispose()
        inactivityObserver = null
    }

    /**
     * Caches only non-null results, so a view that is missing now is searched for again on the
     * next call; found views are reused until onDestroy clears the map.
     */
    private fun MutableMap<Int,View?>.findCachedView(activity: Activity, id: Int) : View? {
        // Check if the view is in the cache
        var view = get(id)
        if (view == null) {
            // If not in cache, find the view and save it to the cache
            view = activity.findViewById(id)
            if (view != null) {
                set(id, view)
            }
        }

        return view // Return the view if found
    }

    /**
     * Checks run in a fixed order: with no pin it goes to setup, with a pin but no auto-login to
     * the pin prompt, otherwise to the centrals list or the add screen. Every navigate is skipped
     * when the current destination already matches, so repeated calls do not stack copies.
     */
    private fun routeByAuthState(list: List<CentralWithUser>?) {
        val controller = findNavController(R.id.nav_host_fragment)
        val currentDestination = controller.currentDestination
        val currentDestinationId = currentDestination?.id
        val fragments = supportFragmentManager.fragments
        // Open dialogs are dismissed so none remains above the new destination.
        fragments.forEach { if (it is DialogFragment) it.dismiss() }
        if (loxxPreferences.pin == null) {
            if (currentDestinationId != R.id.appPinNoteFragment) {
                controller.navigate(ActionOnlyNavDirections(R.id.action_global_setupParentFragment))
            }
        } else if (!loxxPreferences.isAutoLoginEnabled()) {
            if (currentDestinationId != R.id.askPinFragment) {
                controller.navigate(ActionOnlyNavDirections(R.id.action_global_askPinFragment))
            }
        } else {
            if (analyticsManager.settings.isAnalyticsEnabled()) {
                // Logged each time this branch runs, even when no navigation follows.
                analyticsManager.firebaseAnalytics.logEvent("login_apppin_autologin", null)
            }

            if (list != null && list.isNotEmpty()) {
                if (currentDestinationId != R.id.centralsFragment) {
                    // Picks the pair whose user id equals autoLoginUserId; with no match
                    // selectedUser is null and the centrals screen opens without a preselected
                    // user.
                    val selectedUser = list.firstOrNull { it.user.id == loxxPreferences.autoLoginUserId }
                    controller.navigate(NavGraphDirections.actionGlobalCentralsFragment(selectedUser))
                }
                // Returns early so a non-empty list never reaches the add screen.
                return
            }

            // Reached when the list is null or empty, opening the add screen with true as its
            // argument.
            if (currentDestinationId != R.id.addLoxxFragment) {
                controller.navigate(NavGraphDirections.actionGlobalAddLoxxFragment(true))
            }
        }
    }
}
