/*
 * Settings screen that copies GlobalState from the injected AppStore into its views and sends user
 * changes back as store actions. onViewCreated wires listeners, input limits and fingerprint
 * visibility once. onStart then opens two subscriptions to store.state and adds both to
 * disposables: one fills the switches, the name and the auto-login rows, and the other redraws
 * only the header image. Photo handlers start an activity through imagePicker, and
 * onActivityResult turns the returned path into PhotoPicked. Switch listeners are detached while
 * store values are written so that these writes are not sent back as actions.
 */
package com.bravenex.branevel.fragment.appsettings

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricManager
import androidx.core.view.isVisible
import com.bravenex.branevel.App
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.database.entity.CentralEntity
import com.bravenex.branevel.preference.EncryptedPreferences
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.FingerprintAuth
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.NameChanged
import com.bravenex.branevel.redux.PhotoPicked
import com.bravenex.branevel.redux.SaveAndSkipAppPin
import com.bravenex.branevel.util.PhotoUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import androidx.core.content.ContextCompat
import app.color.StringHelpers
import com.bravenex.branevel.database.entity.CentralWithUser
import com.google.android.material.button.MaterialButton
import de.bravenex.styles.widget.AbusInputField
import de.bravenex.styles.widget.AbusSwitch
import de.bravenex.styles.widget.AbusToolbar
import java.io.File
import javax.inject.Inject

class AppSettingsFragment :
    BaseScreenFragment(R.layout.fragment_app_settings) {

    @Inject
    lateinit var store: AppStore

    @Inject
    lateinit var loxxPreferences: EncryptedPreferences

    /**
     * Shared with PickPhotoHandler and TakePhotoHandler, which reach it through this fragment, and
     * read again here once a result arrives.
     */
    val imagePicker = PhotoUtils(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picker sees every result before the code check, so imagePath below holds whatever it
        // derived from this result.
        imagePicker.onActivityResult(requestCode, resultCode, data)

        // 200 is the gallery pick request, 100 the other photo request
        if (resultCode == RESULT_OK && (requestCode == 100 || requestCode == 200)) {
            // A null path dispatches nothing, so a cancelled or failed pick leaves the current
            // header image in place.
            imagePicker.imagePath?.let {
                store.dispatch(PhotoPicked(it))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // distinctUntilChanged compares whole states, so every real state change rebinds all of
        // these views.
        disposables.add(store.state.distinctUntilChanged().subscribe { state: GlobalState ->
            requireView().findViewById<AbusSwitch>(R.id.appSettings_saveAndSkipAppPin)
                .setOnCheckedChangeListener(null)
            // The listener was removed just before, so setting isChecked from state doesn't
            // dispatch SaveAndSkipAppPin again, and it is reattached right after.
            requireView().findViewById<AbusSwitch>(R.id.appSettings_saveAndSkipAppPin)
                .isChecked = state.autoLogin
            requireView().findViewById<AbusSwitch>(R.id.appSettings_saveAndSkipAppPin)
                .setOnCheckedChangeListener { _, isChecked ->
                    store.dispatch(SaveAndSkipAppPin(isChecked))
                }

            requireView().findViewById<AbusInputField>(R.id.appSettings_name).setInputValue(
                state.username, false
            )

            requireView().findViewById<AbusSwitch>(R.id.appSettings_fingerprint)
                .setOnCheckedChangeListener(null)
            // Same detach, set and reattach order as the auto-login switch, to keep a store update
            // from echoing as FingerprintAuth.
            requireView().findViewById<AbusSwitch>(R.id.appSettings_fingerprint)
                .isChecked = state.fingerprint
            requireView().findViewById<AbusSwitch>(R.id.appSettings_fingerprint)
                .setOnCheckedChangeListener { _, isChecked ->
                    store.dispatch(FingerprintAuth(isChecked))
                }

            // With no centrals the auto-login container, info text and divider are all hidden.
            requireView().findViewById<LinearLayout>(R.id.appsettings_autologin_container)
                .isVisible = state.centrals.isNotEmpty()
            requireView().findViewById<AppCompatTextView>(R.id.appsettings_autologin_info).isVisible =
                state.centrals.isNotEmpty()
            requireView().findViewById<View>(R.id.appsettings_autologin_divider).isVisible =
                state.centrals.isNotEmpty()

            // Stays null when no central's user id matches loxxPreferences.autoLoginUserId, and
            // then the auto-login field is given null.
            var central: CentralEntity? = null

            // Every entry is cast to CentralWithUser; the first one whose user id equals the
            // stored auto-login id supplies the central shown.
            state.centrals
                .firstOrNull { (it as CentralWithUser).user.id == loxxPreferences.autoLoginUserId }
                ?.let {
                    central = (it as CentralWithUser).central
                }

            requireView().findViewById<AbusInputField>(R.id.appSettings_autologin)
                .setInputValue(central?.name, false)
        })

        // Keyed on headerImage alone, so changes to other fields never reload the image.
        disposables.add(store.state.distinctUntilChanged { state: GlobalState ->
            state.headerImage
        }.subscribe { globalState ->
            val state = globalState.headerImage
            // A path is shown only if the file still exists. A null path or a deleted file falls
            // back to the overview drawable with the foreground overlay and the text shown.
            if (state != null && File(state).exists()) {
                requireView().findViewById<AppCompatImageView>(R.id.appsettings_image)
                    .setForeground(null)
                requireView().findViewById<AppCompatTextView>(R.id.appsettings_text).isVisible =
                    false
                Glide.with(requireView().findViewById<AppCompatImageView>(R.id.appsettings_image))
                    .load(state).centerCrop().transition(DrawableTransitionOptions.withCrossFade())
                    .into(requireView().findViewById<AppCompatImageView>(R.id.appsettings_image))
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.appsettings_text).isVisible =
                    true
                requireView().findViewById<AppCompatImageView>(R.id.appsettings_image)
                    .foreground = ContextCompat.getDrawable(requireContext(), R.color.header_image_foreground)
                Glide.with(requireView().findViewById<AppCompatImageView>(R.id.appsettings_image))
                    .load(R.drawable.overview).centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(requireView().findViewById<AppCompatImageView>(R.id.appsettings_image))
            }

            // The listener is rebuilt on each emission, so PhotoSourceClickListener always gets
            // the current path, which may be null.
            requireView().findViewById<FrameLayout>(R.id.appsettings_image_container)
                .setOnClickListener(PhotoSourceClickListener(state, this))
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // AppSettingsClickListener is told apart by code: 0 for change PIN, 1 for usage and
        // version notes, 2 for the auto-login row.
        requireView().findViewById<MaterialButton>(R.id.appSettings_changeAppPin)
            .setOnClickListener(AppSettingsClickListener(this, 0))
        // These first listeners let the switches work before onStart binds state; onStart replaces
        // them with the same actions.
        requireView().findViewById<AbusSwitch>(R.id.appSettings_saveAndSkipAppPin)
            .setOnCheckedChangeListener { _, isChecked ->
                store.dispatch(SaveAndSkipAppPin(isChecked))
            }
        requireView().findViewById<AbusSwitch>(R.id.appSettings_fingerprint)
            .setOnCheckedChangeListener { _, isChecked ->
                store.dispatch(FingerprintAuth(isChecked))
            }
        requireView().findViewById<MaterialButton>(R.id.appSettings_usageAndVersionNotes)
            .setOnClickListener(AppSettingsClickListener(this, 1))
        requireView().findViewById<LinearLayout>(R.id.appsettings_autologin_container)
            .setOnClickListener(AppSettingsClickListener(this, 2))
        // The name is sent only when the keyboard's done action fires, not on each keystroke.
        requireView().findViewById<AbusInputField>(R.id.appSettings_name).setOnActionDoneListener {
            store.dispatch(NameChanged(requireView().findViewById<AbusInputField>(R.id.appSettings_name).inputValue))
        }

        // The auto-login field is made read-only (disabled, not focusable, no key listener or
        // movement method), so taps reach only the container's listener with code 2.
        requireView().findViewById<AbusInputField>(R.id.appSettings_autologin).inputView.isEnabled =
            false
        requireView().findViewById<AbusInputField>(R.id.appSettings_autologin).inputView.isClickable =
            false
        requireView().findViewById<AbusInputField>(R.id.appSettings_autologin).inputView.isFocusable =
            false
        requireView().findViewById<AbusInputField>(R.id.appSettings_autologin).inputView.movementMethod =
            null
        requireView().findViewById<AbusInputField>(R.id.appSettings_autologin).inputView.keyListener =
            null

        // Names longer than 10 characters are cut off as they are typed.
        requireView().findViewById<AbusInputField>(R.id.appSettings_name).inputView.filters =
            arrayOf(InputFilter.LengthFilter(10))
        requireView().findViewById<AbusToolbar>(R.id.share_access_toolbar).setOnEndIconListener {
            StringHelpers.dispatchInitialAction(store)
        }

        val displayDensity = App.displayDensity
        // The fingerprint switch and its divider are shown only when BiometricManager reports
        // BIOMETRIC_SUCCESS; any other result hides both.
        val isFingerPrintReady =
            BiometricManager.from(requireActivity()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

        requireView().findViewById<AbusSwitch>(R.id.appSettings_fingerprint).isVisible =
            isFingerPrintReady
        requireView().findViewById<View>(R.id.appsettings_fingerprint_divider).isVisible =
            isFingerPrintReady
        // Clipping to the outline keeps the loaded image inside the container's shape.
        requireView().findViewById<FrameLayout>(R.id.appsettings_image_container).clipToOutline =
            true
    }

    override fun getScreenTitleRes(): Int = R.string.firebase_app_settings_fragment

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
