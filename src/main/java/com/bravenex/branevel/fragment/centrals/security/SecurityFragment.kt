/*
 * Shows a central's security screen: a header with the central's name and image, a device status
 * control, an online indicator and a filterable list of locks, hotkeys and tag readers. Views are
 * fetched through findCachedView, whose id cache is filled after the view exists and emptied in
 * onDestroyView. In onStart each part of the screen subscribes to a slice of the AppStore state or
 * to its scheduledEffects stream, and each subscription is added to the inherited disposables. The
 * list is rebuilt by createItems from a SecurityFilter that joins store state with the filter
 * chips and search text, and taps on items go back to the store as dispatched actions. The store
 * and loxxPreferences fields must be assigned before onViewCreated runs, since it and onStart read
 * them.
 */
package com.bravenex.branevel.fragment.centrals.security

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.dialog.ConfirmationDialog as AlertDialogFragment
import com.bravenex.branevel.dialog.SuccessFailureDialog
import com.bravenex.branevel.dto.DialogButton
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.fragment.apprating.AppRatingDialog
import com.bravenex.branevel.fragment.centrals.CentralsFragmentDirections
import com.bravenex.branevel.keyboard.FluidContentResizer
import com.bravenex.branevel.preference.EncryptedPreferences as LoxxPreferences
import com.bravenex.branevel.redux.ScanStopped as AppRatingAccepted
import com.bravenex.branevel.redux.ClearStatus as AppRatingDeclined
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.ResetSystem.ARM_DISARM_FAILED as ArmDisarmFailed
import com.bravenex.branevel.redux.ResetSystem.DEVICE_STATUS_CHANGED as DeviceStatusChanged
import com.bravenex.branevel.redux.DialogAction
import com.bravenex.branevel.redux.FailedToLogin
import com.bravenex.branevel.redux.FailedToUnlock
import com.bravenex.branevel.redux.ResetSystem.HOTKEY_FAILED as HotkeyFailed
import com.bravenex.branevel.redux.ResetSystem.HOTKEY_SUCCEEDED as HotkeySucceeded
import com.bravenex.branevel.redux.IconClicked
import com.bravenex.branevel.redux.ItemClicked
import com.bravenex.branevel.redux.ClearSelectionAction as LogoutAction
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.OpenLock
import com.bravenex.branevel.redux.ListCleared as OpenPlayStore
import com.bravenex.branevel.redux.ResetSystem
import com.bravenex.branevel.redux.RetrieveActionDefault
import com.bravenex.branevel.redux.ResetSystem.LOCK_FAILED as TagReaderFailed
import com.bravenex.branevel.redux.ResetSystem.TAG_READER_SUCCEEDED as TagReaderSucceeded
import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.widget.Connected
import com.bravenex.branevel.widget.DeviceStatusView
import com.bravenex.branevel.widget.LocksFilter
import com.bravenex.branevel.widget.LocksFilterValues
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import com.branevel.api.exception.LoxxLoginException
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import transformation.BlurTransformation
import transformation.HeaderOverlayTransformation
import transformation.SaturationTransformation
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import com.bravenex.branevel.fragment.centrals.security.ActionSecurityFragmentToDeviceSettingsFragment as ToCentralSettings
import com.bravenex.branevel.fragment.centrals.security.ActionSecurityFragmentToLockDetailFragment as ToLockDetails
import com.bravenex.branevel.fragment.centrals.security.ActionSecurityFragmentToWallReaderDetailFragment as ToTagReader
import com.bravenex.branevel.fragment.centrals.security.HotKeyItem as HotkeyItem
import com.bravenex.branevel.fragment.centrals.security.SecurityItemSkeleton as EmptyItem
import com.bravenex.branevel.fragment.centrals.security.TutorialItem as InfoItem
import com.bravenex.branevel.fragment.centrals.security.SecurityToggleClickListener as DeviceStatusClickListener

class SecurityFragment : BaseScreenFragment(R.layout.fragment_security) {

    /**
     * Starts with no items and is filled only through updateDataSet in onStart. It is a field, so
     * it outlives the view, and it is shared with SecurityItemDecoration and the tutorial item's
     * dismiss callback.
     */
    val adapter = FlexibleAdapter<AbstractFlexibleItem<*>>(null, true)

    /**
     * Maps view ids to views found in the current hierarchy. It is filled lazily by findCachedView
     * and must be emptied whenever the view is destroyed.
     */
    private val viewCache = linkedMapOf<Int, View>()

    companion object {

        // The store is reset before the dialog is built. The auto-dismiss after 1000 ms is
        // scheduled only when showDialogIfNotShown reports that this dialog was actually shown
        // under the shared "simpleDialog" tag, so a dialog that is already open is not dismissed
        // early.
        fun showResultDialog(securityFragment: SecurityFragment, success: Boolean, messageRes: Int) {
            securityFragment.store.dispatch(ResetSystem.INSTANCE)
            val dialog = SuccessFailureDialog().also {
                it.success = success
                it.messageRes = messageRes
            }

            if (securityFragment.showDialogIfNotShown(dialog, "simpleDialog")) {
                // A Handler built without a looper posts to the looper of the thread that calls
                // this method.
                Handler().postDelayed({ dialog.dismiss() }, 1000)
            }
        }

        const val ZERO = 0
    }

    /**
     * It is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException. onViewCreated, onStart and every item callback read
     * it.
     */
    lateinit var store: AppStore

    lateinit var loxxPreferences: LoxxPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty callback is bound to this fragment's lifecycle. While the fragment is at least
        // started, it consumes the system back press, so back does nothing on this screen.
        activity?.onBackPressedDispatcher?.addCallback(this) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_security, container, false)

        (requireActivity() as AppCompatActivity).setSupportActionBar(rootView.findViewById(R.id.security_toolbar))

        // The visible title is the security_title text view, which onStart fills with the
        // central's name. Blanking the toolbar title keeps the action bar from showing a second
        // one.
        rootView.findViewById<Toolbar>(R.id.security_toolbar).title = ""

        return rootView
    }

    override fun onDestroyView() {
        // This removes the listener added in onViewCreated. Bound references to the same function
        // on the same instance compare equal, so the removal matches the earlier add.
        FluidContentResizer.listeners.remove(::onKeyboardVisibilityChanged)

        (requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN))

        (findCachedView(R.id.security_recyclerview) as RecyclerView).adapter = null

        super.onDestroyView()
        // The cache is cleared after super returns, so lookups made during teardown still resolve.
        // No stale view survives into the next view.
        clearViewCache()
    }

    override fun onStart() {
        super.onStart()

        // distinctUntilChanged keyed on showAppRating passes the first state and then only its
        // flips. If the flag is already true when the screen starts, the dialog opens at once, and
        // it opens again each time the flag turns true. Rating dispatches AppRatingAccepted and
        // dismissal dispatches AppRatingDeclined.
        disposables += store.state
                .map { it.securityState }
                .distinctUntilChanged { state: SecurityState -> state.showAppRating }
                .subscribe { state ->
                    if (state.showAppRating) {
                        val dialog = AppRatingDialog()
                        dialog.isCancelable = false
                        dialog.onRateClicked = { store.dispatch(AppRatingAccepted.INSTANCE) }
                        dialog.onDialogDismissed = { store.dispatch(AppRatingDeclined.INSTANCE) }
                        dialog.show(requireFragmentManager(), "AppRatingDialog")
                    }
                }

        // This opens the app's store listing, restricted to the Play Store package. When no
        // activity can handle the intent, the error is logged and a short toast is shown instead
        // of crashing.
        disposables += store.scheduledEffects
                .filter { it is OpenPlayStore }
                .subscribe {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.bravenex.branevel")
                    intent.setPackage("com.android.vending")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e)
                        Toast.makeText(context, R.string.app_rating_google_play_disabled, Toast.LENGTH_SHORT).show()
                    }
                }

        // The name is updated only when the central changes and is not null, so a central that
        // becomes null leaves the last title in place.
        disposables += store.state
                .map { it.securityState }
                .distinctUntilChanged { state: SecurityState -> state.central }
                .filter { state -> state.central != null }
                .subscribe { state ->
                    (findCachedView(R.id.security_title) as AppCompatTextView).text = state.central?.getName()
                }

        // The header reloads when either the image path or the armed state changes. It is
        // fully saturated while the system is secured and at zero saturation when not.
        disposables += Observable.combineLatest(
                store.state
                        .map { it.securityState }
                        .distinctUntilChanged { state: SecurityState -> state.central?.getImagePath() },
                store.state
                        .map { (it.securityState.deviceStatusViewState as? Connected)?.centralState?.isSecured() == true }
                        .distinctUntilChanged(),
                BiFunction { state: SecurityState, connected: Boolean -> Pair(state, connected) }
        ).subscribe { (state, connected) ->
            val imagePath = state.central?.getImagePath()
            // A null or missing image path falls back, inside loadHeaderImage, to the bundled
            // header drawable, where the saturation value has no effect.
            loadHeaderImage(imagePath, if (connected) 1.0f else 0.0f)
        }

        // The click listener is replaced on every distinct status, because
        // DeviceStatusClickListener captures the state it was built with. Keeping an old listener
        // would act on a stale status.
        disposables += store.state
                .map { it.securityState }
                .map { it.deviceStatusViewState }
                .distinctUntilChanged()
                .subscribe { state ->
                    val statusView = findCachedView(R.id.security_status_view) as DeviceStatusView
                    statusView.state = state
                    (findCachedView(R.id.security_status_view) as DeviceStatusView)
                            .setOnClickListener(DeviceStatusClickListener(state, this))
                }

        // Only IP-block login failures produce a dialog here. Every other FailedToLogin is ignored
        // by this subscription.
        disposables += store.scheduledEffects
                .ofType(FailedToLogin::class.java)
                .subscribe { action ->
                    val error = action.throwable
                    if (error is LoxxLoginException && error.errorMessage == "LOGIN_IP_BLOCKED") {
                        val blockedUntil = (action.throwable as LoxxLoginException).blocked
                        // The blocked-until time is turned into whole seconds from now, truncated.
                        // For example, a block ending 90 500 ms from now gives 90. A null time
                        // gives 0, and a time already passed gives a negative count.
                        val seconds = if (blockedUntil == null) 0 else ((blockedUntil.time - Date().time) / 1000).toInt()
                        val message = resources.getString(R.string.login_err_invalid_credentials_fmt, seconds)
                        val data = DialogMessageData.StringMessageData(message)
                        // The positive button navigates to the central's settings for the central
                        // and user of the failed login, taken from the original login action.
                        val settingsButton = DialogButton(R.string.open_settings) {
                            store.dispatch(NavigateAction(ToCentralSettings(action.loginAction.centralWithUser)))
                        }
                        showDialogIfNotShown(
                                AlertDialogFragment.Companion.newInstance(
                                        message = data,
                                        positiveButton = settingsButton,
                                        negativeButton = DialogButton(R.string.common_cancel)
                                ),
                                "AlertDialog"
                        )
                    }
                }

        // The cast throws if the filter view is missing, which is why this subscription relies on
        // the view already existing in onStart.
        val searchFilter = findCachedView(R.id.security_filter) as LocksFilter
        // combineLatest emits only after all three sources have emitted once, so the first list
        // waits for the debounced search. The debounce delays its first value by at least 200 ms.
        // Later typing rebuilds the list at most once per 200 ms pause.
        disposables += Observable.combineLatest(
                store.state.map { it.securityState },
                searchFilter.getFilter().distinctUntilChanged(),
                (findCachedView(R.id.security_filter) as LocksFilter).getSearch()
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged(),
                Function3 { state: SecurityState, filter: List<LocksFilterValues>, search: String ->
                    SecurityFilter(
                            (state.deviceStatusViewState as? Connected)?.centralState?.isSecured() == true,
                            state.locks,
                            state.hotkeys,
                            filter,
                            search
                    )
                }
        )
                .distinctUntilChanged()
                .map { securityFilter -> createItems(securityFilter) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items -> adapter.updateDataSet(items, true) }

        // Result actions are matched by equality against fixed ResetSystem values, and unlock
        // failures are matched by type. Any other effect falls through the when and is ignored.
        disposables += store.scheduledEffects.subscribe { action ->
            when {
                action == DeviceStatusChanged ->
                    (findCachedView(R.id.security_status_view) as DeviceStatusView).playLoadedAnimation()
                action == HotkeySucceeded ->
                    showResultDialog(this, true, R.string.security_hotkey_success)
                action == HotkeyFailed ->
                    showResultDialog(this, false, R.string.security_hotkey_fail)
                action == TagReaderSucceeded ->
                    showResultDialog(this, true, R.string.security_tagreader_success)
                action == TagReaderFailed ->
                    showResultDialog(this, false, R.string.security_tagreader_fail)
                // Arm or disarm failures do not open a dialog directly. They dispatch a
                // DialogAction for the store to handle.
                action == ArmDisarmFailed ->
                    store.dispatch(DialogAction(DialogMessageData.ResourceMessageData(R.string.security_arm_disarm_failed)))
                action is FailedToUnlock -> {
                    val title = DialogMessageData.ResourceMessageData(R.string.security_unlock_err_title)
                    val message = DialogMessageData.ResourceMessageData(R.string.security_unlock_err_message)
                    store.dispatch(DialogAction(message, emptyList<Any>(), title, 0))
                }
            }
        }

        // Visibility follows every change of the online flag at once. Only the transition to
        // online continues past the filter, to a playback three seconds later.
        disposables += store.state
                .map { it.isOnline }
                .distinctUntilChanged()
                .doOnNext { isOnline ->
                    val onlineIndicator = findCachedView(R.id.security_online_indicator) as LottieAnimationView
                    onlineIndicator.visibility = if (isOnline) View.VISIBLE else View.GONE
                    (findCachedView(R.id.security_online_indicator) as LottieAnimationView).setMinAndMaxFrame(0, 17)
                }
                .filter { isOnline -> isOnline }
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    (findCachedView(R.id.security_online_indicator) as LottieAnimationView).isClickable = false
                    (findCachedView(R.id.security_online_indicator) as LottieAnimationView).speed = 1.0f
                    (findCachedView(R.id.security_online_indicator) as LottieAnimationView).playAnimation()
                    val onlineIndicator = findCachedView(R.id.security_online_indicator) as LottieAnimationView
                    // A new listener is attached on each online transition that reaches this
                    // point, with this fragment and 0 as its arguments.
                    onlineIndicator.addAnimatorListener(IndicatorAnimationListener(this, 0))
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE))

        // This pairs with the removal in onDestroyView. The app bar is collapsed whenever the
        // keyboard is reported visible.
        FluidContentResizer.listeners.add(::onKeyboardVisibilityChanged)

        // This dispatch happens once per created view, before the onStart subscriptions are
        // attached.
        store.dispatch(RetrieveActionDefault.instance)
        val logoutButton = findCachedView(R.id.security_logout) as AppCompatImageButton
        logoutButton.setOnClickListener {
            logout()
        }


        val recyclerView = findCachedView(R.id.security_recyclerview) as RecyclerView
        // This local shadows the field but refers to the same adapter instance.
        val adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // The decoration receives the adapter so it can look up items by position.
        recyclerView.addItemDecoration(SecurityItemDecoration(adapter))

        // Items animate only while scrolling forward through the list.
        adapter.setAnimationOnForwardScrolling(true)

        (findCachedView(R.id.security_online_indicator) as LottieAnimationView).setOnClickListener {
            // setOnClickListener also makes the view clickable, so the following line turns
            // clicking off again after the listener is set.
            logout()
        }

        (findCachedView(R.id.security_online_indicator) as LottieAnimationView).isClickable = false
    }

    override fun clearViewCache() {
        viewCache.clear()
    }


    /**
     * This is the string resource the base class uses as this screen's title.
     */
    override fun getScreenTitleRes(): Int {
        return R.string.firebase_security_fragment
    }

    /**
     * Lookups are cached by id only on a hit. A missing root view or id returns null and is
     * retried on the next call. The cache is cleared in clearViewCache so views from a destroyed
     * hierarchy are never returned.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]

        if (view == null) {
            val rootView = this.view
            if (rootView != null) {
                view = rootView.findViewById<View>(id)
                if (view != null) {
                    viewCache[id] = view
                    return view
                }
            }
            // Reached on a cache miss when the view is not found, so null is returned and nothing
            // is cached.
            view = null
        }
        return view
    }

    // Collapses the app bar while the soft keyboard is visible
    private fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            // The nullable cast makes a missing app bar a no-op. The bar is only collapsed here
            // and is never re-expanded when the keyboard hides.
            val appBarLayout = findCachedView(R.id.security_appbar) as AppBarLayout?
            appBarLayout?.setExpanded(false, true)
        }
    }

    /**
     * Picasso applies the listed transformations in order: blur first, then saturation, then the
     * overlay on top. fit() defers loading until the image view has been measured. In both
     * branches the target cast throws if the background view is missing.
     */
    private fun loadHeaderImage(imagePath: String?, saturation: Float) {
        if (!imagePath.isNullOrBlank() && File(imagePath).exists()) {
            Picasso.get()
                    .load(File(imagePath))
                    .noPlaceholder()
                    .fit()
                    .centerCrop()
                    .transform(listOf<Transformation>(
                            BlurTransformation(requireContext()),
                            SaturationTransformation(saturation),
                            HeaderOverlayTransformation(requireContext())
                    ))
                    .into(findCachedView(R.id.security_toolbar_background) as AppCompatImageView)
        } else {
            // Without a usable image file, only the overlay is applied to the placeholder
            // drawable, so saturation is ignored.
            Picasso.get()
                    .load(R.drawable.header_no_img)
                    .transform(HeaderOverlayTransformation(requireContext()))
                    .fit()
                    .into(findCachedView(R.id.security_toolbar_background) as AppCompatImageView)
        }
    }

    /**
     * Each category is kept only when its filter value is selected. It is then narrowed by a
     * case-insensitive substring match on its title, and a blank search keeps everything. Locks
     * and tag readers come from the same lock list and are split by isWallReader. For example,
     * filter [Lock, Hotkey] with search "door" keeps a non-wall-reader lock titled "Front Door"
     * and yields no tag readers, because Proxtagreader is not selected.
     */
    private fun createItems(securityFilter: SecurityFilter): List<SecurityItem> {
        val favoriteLocks = securityFilter.locks
        val filter = securityFilter.filterValues
        val search = securityFilter.searchText

        val lockHistories = favoriteLocks.lockList
                .takeIf { filter.contains(LocksFilterValues.Lock) }
                ?.filter { history ->
                    (search.isBlank() || history.entity.title.contains(search, true)) && !history.entity.isWallReader
                }
                ?: emptyList()

        val hotkeyTitle = requireContext().getString(R.string.loxx_hotkey_item_title)
        val favoriteHotkeys = securityFilter.hotkeys
        // Hotkeys are matched against the name getReadableName returns for the localized hotkey
        // title.
        val hotkeyHistories = favoriteHotkeys.hotkeyList
                .takeIf { filter.contains(LocksFilterValues.Hotkey) }
                ?.filter { history ->
                    search.isBlank() || history.entity.getReadableName(hotkeyTitle).contains(search, true)
                }
                ?: emptyList()

        val tagReaderHistories = favoriteLocks.lockList
                .takeIf { filter.contains(LocksFilterValues.Proxtagreader) }
                ?.filter { history ->
                    (search.isBlank() || history.entity.title.contains(search, true)) && history.entity.isWallReader
                }
                ?: emptyList()

        // Each lock item navigates to the lock's details when clicked and dispatches OpenLock for
        // its action. Its icon dispatches IconClicked with false, while tag readers pass true to
        // the same actions.
        val lockItems = lockHistories.map { history ->
            LockItem(favoriteLocks.isCached, favoriteLocks.isLoading, securityFilter.isSecured, history,
                    { store.dispatch(NavigateAction(ToLockDetails(history.entity))) },
                    { entity -> store.dispatch(OpenLock(entity as LockEntity, true)) },
                    { store.dispatch(IconClicked(history, false)) })
        }

        val hotkeyItems = hotkeyHistories.map { history ->
            HotkeyItem(favoriteHotkeys.isCached, favoriteHotkeys.isLoading, securityFilter.isSecured, history,
                    { store.dispatch(ItemClicked(history, false)) },
                    { store.dispatch(IconClicked(history, false)) })
        }

        val tagReaderItems = tagReaderHistories.map { history ->
            TagReaderItem(favoriteLocks.isCached, favoriteLocks.isLoading, securityFilter.isSecured, history,
                    { store.dispatch(NavigateAction(ToTagReader(history.entity))) },
                    { _ -> store.dispatch(ItemClicked(history, true)) },
                    { store.dispatch(IconClicked(history, true)) })
        }

        // When all three lists are empty, two skeleton items are shown. Their loading flag comes
        // only from the lock list, even when hotkeys are still loading.
        val items: List<SecurityItem> = if (lockItems.isEmpty() && hotkeyItems.isEmpty() && tagReaderItems.isEmpty()) {
            listOf(EmptyItem(1, favoriteLocks.isLoading), EmptyItem(2, favoriteLocks.isLoading))
        } else if (loxxPreferences.centralTutorial) {
            // The info item is placed first so that dismissing it removes position 0
            listOf(InfoItem {
                // Clearing the preference stops the tutorial item from being added on later
                // rebuilds. removeItem(0) removes whatever item the adapter holds at position 0.
                loxxPreferences.centralTutorial = false
                adapter.removeItem(0)
            }) + lockItems + hotkeyItems + tagReaderItems
        } else {
            lockItems + hotkeyItems + tagReaderItems
        }

        // sortedWith is stable, so the second pass orders by sortGroup and keeps sortKey order
        // within each group. For example, (g1,k2),(g0,k5),(g1,k1) becomes (g1,k1),(g1,k2),(g0,k5)
        // after the first pass, then (g0,k5),(g1,k1),(g1,k2).
        return items
                .sortedWith(compareBy { it.sortKey })
                .sortedWith(compareBy { it.sortGroup })
    }

    /**
     * The logout action is dispatched before navigating back to the centrals list, which receives
     * a null argument. The logout button and the online indicator both call this.
     */
    fun logout() {
        store.dispatch(LogoutAction.INSTANCE)
        store.dispatch(NavigateAction(CentralsFragmentDirections.actionToCentrals(null)))
    }
}
