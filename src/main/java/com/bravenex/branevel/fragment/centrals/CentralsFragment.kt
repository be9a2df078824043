/*
 * Shows the configured centrals in a two-column grid and routes a tapped central to
 * administration, to a password dialog, or to login followed by the security screen. The grid and
 * the header image are fed from the store's state through subscriptions started in onStart.
 * Scrolling the app bar fades the collapsing container. All view lookups go through
 * findChildViewById, which caches views by id until clearViewCache runs at the end of
 * onDestroyView. A central passed in the navigation arguments is opened automatically, at most
 * once per fragment instance.
 */
package com.bravenex.branevel.fragment.centrals

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.dialog.InputDialogFragment
import com.bravenex.branevel.dialog.InputDialogListeners
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.fragment.camera.CameraAdapter
import com.bravenex.branevel.preference.EncryptedPreferences
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.redux.NavigateAction
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import io.reactivex.rxkotlin.plusAssign
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import de.bravenex.styles.widget.AbusToolbar
import java.io.File
import javax.inject.Inject
import kotlin.math.abs

/**
 * Shows a grid of configured centrals.
 * After a central is selected here, forwards to [SecurityFragment]
 */
class CentralsFragment : BaseScreenFragment(R.layout.fragment_centrals), AppBarLayout.OnOffsetChangedListener {

    /**
     * Maps a view id to the view found for it in the current hierarchy. It must be emptied when
     * the view is destroyed, or lookups after the view is recreated would return views from the
     * old hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()

    @Inject
    lateinit var store: AppStore


    @Inject
    lateinit var loxxPreferences: EncryptedPreferences

    private val args: CentralsFragmentArgs by navArgs()
    /**
     * This is a fragment field and clearViewCache does not reset it, so a recreated view of the
     * same instance does not open the argument central a second time.
     */
    var hasAutoOpenedCentral = false

    /**
     * The adapter is created with the fragment and outlives each view, which is why onDestroyView
     * detaches it from the RecyclerView. The first callback opens a central and the second opens
     * its device settings. Both cast the item to CentralWithUser.
     */
    private val deviceListAdapter = CameraAdapter(
        { onCentralClick(it as CentralWithUser) },
        { store.dispatch(NavigateAction(CentralsToDeviceSettingsDirections(it as CentralWithUser))) },
        1
    )

    override fun getScreenTitleRes(): Int = R.string.firebase_centrals_fragment

    override fun isFullscreen() = false

    /**
     * These lookups still go through the cache, so they must run before clearViewCache clears it.
     */
    override fun onDestroyView() {
        findChildViewById<RecyclerView>(R.id.centrals_recyclerview).adapter = null
        findChildViewById<AppBarLayout>(R.id.centrals_appbar).removeOnOffsetChangedListener(this)
        super.onDestroyView()
        clearViewCache()
    }

    override fun onStart() {
        super.onStart()

        // Skips emissions whose centrals list equals the previous one, so submitList only runs
        // when the list actually changes.
        disposables += store.state.map { it.centrals }
                .distinctUntilChanged()
                .subscribe { deviceListAdapter.submitList(it) }

        // The header is reloaded only when the headerImage value changes. A new target bound to
        // the app bar is built for each such change.
        disposables += store.state.distinctUntilChanged { state: GlobalState -> state.headerImage }
                .subscribe { state: GlobalState ->
                    val headerImageTarget = CentralsImageTarget(this, findChildViewById<View>(R.id.centrals_appbar))

                    // The path is used only if it is non-null and the file exists. Otherwise the
                    // elvis branch loads the bundled overview drawable instead.
                    state.headerImage?.takeIf { File(it).exists() }
                        ?.let { file ->
                            Glide.with(findChildViewById<AppBarLayout>(R.id.centrals_appbar))
                                .load(file)
                                .centerCrop()
                                .into(headerImageTarget as Target<Drawable>)
                        }
                        ?: Glide.with(findChildViewById<AppBarLayout>(R.id.centrals_appbar))
                            .load(R.drawable.overview)
                            .centerCrop()
                            .into(headerImageTarget as Target<Drawable>)
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findChildViewById<RecyclerView>(R.id.centrals_recyclerview).apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = deviceListAdapter
        }

        findChildViewById<AbusToolbar>(R.id.centrals_toolbar).apply {
            setOnEndIconListener {
                store.dispatch(NavigateAction(ActionOnlyNavDirections(R.id.action_centralsFragment_to_appSettingsFragment)))
            }
        }

        findChildViewById<MaterialButton>(R.id.centrals_add_loxx)
            .setOnClickListener { store.dispatch(NavigateAction(ActionOnlyNavDirections(R.id.load_scan_code))) }

        // With a blank or missing username, the greeting line is hidden and the greeting text
        // moves into the name slot. Otherwise the greeting is shown above the trimmed username.
        if (loxxPreferences.username.isNullOrBlank()) {
            findChildViewById<AppCompatTextView>(R.id.centrals_title_greeting).apply {
                visibility = View.GONE
            }

            findChildViewById<AppCompatTextView>(R.id.centrals_title_name).apply {
                text = getString(R.string.greeting)
            }
        } else {
            findChildViewById<AppCompatTextView>(R.id.centrals_title_greeting).apply {
                visibility = View.VISIBLE
            }


            findChildViewById<AppCompatTextView>(R.id.centrals_title_greeting).apply {
                text = getString(R.string.greeting)
            }

            findChildViewById<TextView>(R.id.centrals_title_name).apply {
                text = loxxPreferences.username.toString().trim()
            }
        }

        findChildViewById<AppBarLayout>(R.id.centrals_appbar).addOnOffsetChangedListener(this)

        // The flag is set before onCentralClick runs, so a second onViewCreated on this instance
        // skips the automatic open.
        args.autoLoginTo?.takeIf { !hasAutoOpenedCentral }?.let {
            hasAutoOpenedCentral = true
            onCentralClick(it)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // The scroll fraction is scaled by 1.5 and capped at 1, so the container is fully
        // transparent at two thirds of the range. For example, with a range of 300 and an offset
        // of -100, 100/300*1.5 = 0.5 gives alpha 0.5. An offset of -200 or beyond gives alpha 0.
        val offsetAlpha = (abs(offset).toFloat() / appBarLayout.totalScrollRange) * 1.5f
        val alpha = 1 - if (offsetAlpha > 1) 1f else offsetAlpha
        findChildViewById<FrameLayout>(R.id.centrals_collapsing_container).alpha = alpha
    }

    /**
     * Reset everything that's needed on the next visit
     */
    override fun clearViewCache() {
        // Clear the cached views
        viewCache.clear()
    }

    fun onCentralClick(central: CentralWithUser) {
        // The admin check comes first, so an admin central goes to administration whether or not
        // it has credentials.
        if (central.isAdmin()) {
            // forward to user management for admin users
            store.dispatch(NavigateAction(CentralsToAdministrationDirections(central.toCentralInfo())))
        } else if (!central.hasCredentials()) {
            // ask for password before presenting proceeding with the login
            // ask for credentials if they're missing
            val message = DialogMessageData.ResourceMessageData(R.string.centrals_enter_password)
            // On confirm, the entered password is put into a copy of the central's user, then
            // login is dispatched and the security screen is navigated to. The second lambda
            // accepts only non-empty input.
            val listeners = InputDialogListeners(
                { input: String ->
                    store.dispatch(LoginToCentral(central.copy(user = central.user.copy(password = input)), false, false))
                    store.dispatch(
                        NavigateAction(ActionOnlyNavDirections(R.id.action_centralsFragment_to_securityFragment))
                    )

                },
                { input -> input.length > 0 }
            )
            // The dialog is set up as a password field with a password hint and is shown under the
            // "InputDialog" tag.
            showDialogIfNotShown(
                InputDialogFragment().apply {
                    this.message = message
                    this.hint = DialogMessageData.ResourceMessageData(R.string.login_password)
                    this.listeners = listeners
                    this.isPassword = true
                },
                "InputDialog"
            )
        } else {
            // proceed to login
            store.dispatch(LoginToCentral(central, true, false))
            // forward to security screen
            store.dispatch(NavigateAction(ActionOnlyNavDirections(R.id.action_centralsFragment_to_securityFragment)))
        }
    }

    /**
     * A cached view is returned directly. Otherwise the view is looked up in the current fragment
     * view and cached only when it is found. The caller picks T, and the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildViewById(@IdRes id: Int): T =
        viewCache.getOrElse(id) {
            view?.findViewById<View>(id)?.also {
                viewCache[id] = it
            }
        } as T

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
