/*
 * Shows and edits the settings of one central that arrives through navigation arguments. onCreate
 * starts the feature with an initial state, and onStart binds three subscriptions: two follow the
 * feature's state and one turns feature events into AppStore dispatches. Views set up in
 * onViewCreated, and photo results arriving in onActivityResult, send events back to the feature.
 * The feature must be started before onStart observes it, and the image picker and store are
 * shared with the click handler classes.
 */
package com.bravenex.branevel.fragment.devicesettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.DialogAction
import com.bravenex.branevel.redux.DialogMessageAction
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.ShowLoginPrompt
import com.bravenex.branevel.util.PhotoUtils
import app.color.StringHelpers
import kotlin.reflect.KProperty
import widget.MixedHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_device_settings.*

class DeviceSettingsFragment : BaseScreenFragment(R.layout.fragment_device_settings) {
    // Used here for dialogs and navigation, and by the click handlers through the fragment.
    @Inject
    lateinit var store: AppStore
    val feature: DeviceSettingsFeature by MixedHolder(DeviceSettingsFeature::class)
    private val navArgs by navArgs<DeviceSettingsFragmentArgs>()

    // Built when the fragment is constructed. PickImageClickHandler and TakePhotoClickHandler both
    // reach it through this field.
    val imagePicker = PhotoUtils(this)

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picker handles the result first, so its imagePath is current before it is read
        // below.
        imagePicker.onActivityResult(requestCode, resultCode, data)

        // request codes used by the image picker
        if (resultCode == Activity.RESULT_OK
            && (requestCode == 100 || requestCode == 200)
        ) {
            // A null path dispatches nothing, even when the result is OK.
            imagePicker.imagePath?.let {
                feature.dispatch(PhotoTaken(it))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hasPassword needs a non-blank password, while rememberPassword needs only a non-null
        // one. For example, a password of "" gives hasPassword false but rememberPassword true.
        feature.start(
            DeviceSettingsState(
                navArgs.centralWithUser,
                !navArgs.centralWithUser.getPassword().isNullOrBlank(),
                navArgs.centralWithUser.getPassword() != null
            )
        )
    }

    override fun getScreenTitleRes() = R.string.firebase_device_settings_fragment

    override fun onStart() {
        super.onStart()

        // This stream is keyed only on rememberPassword, so the switch is reset only when that
        // flag changes, not on every keystroke that changes the state.
        disposables += feature.observeState()
                .distinctUntilChanged { state: DeviceSettingsState -> state.rememberPassword }
                .subscribe(::setRememberSwitchState)

        // Every new state rebinds all the click listeners with the current central, so each click
        // acts on the latest entity rather than on the one from navigation.
        disposables += feature.observeState()
                .distinctUntilChanged()
                .subscribe { state ->
                    device_settings_rememberPasswordSwitch.isEnabled = state.hasPassword
                    val central = state.centralEntity

                    // Each listener gets the same central but a different integer code, from 0 to
                    // 4 across this block.
                    device_settings_shareButton.setOnClickListener(CentralClickListener(this, central, 1))
                    device_settings_changePasswordInput.setOnClickListener(CentralClickListener(this, central, 2))
                    device_settings_deleteTag.setOnClickListener(CentralClickListener(this, central, 3))
                    device_settings_forceUnsetInput.setOnClickListener(CentralClickListener(this, central, 4))
                    device_settings_nameInput.setInputValue(central.getName(), false)
                    device_settings_idInput.setInputValue(central.getIdentifier(), false)
                    device_settings_usernameInput.setInputValue(central.getUsername(), false)
                    device_settings_passwordInput.setInputValue(central.getPassword(), false)
                    device_settings_openAdministrationInput.setOnClickListener(CentralClickListener(this, central, 0))

                    central.getImagePath().let {
                        // The photo is shown only when the path is non-null and the file exists on
                        // disk. Otherwise the placeholder text is shown.
                        if (it != null && File(it).exists()) {
                            device_settings_image.visibility = View.VISIBLE
                            device_settings_no_image_text.visibility = View.GONE
                            Glide
                                .with(device_settings_image)
                                .load(it)
                                .centerCrop()
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(device_settings_image)
                        } else {
                            device_settings_no_image_text.visibility = View.VISIBLE
                            device_settings_image.visibility = View.GONE
                        }
                    }

                    // The user data section is hidden for admin centrals.
                    device_settings_userDataContainer.visibility = if (central.isAdmin()) View.GONE else View.VISIBLE
                }

        // Events are moved to the main thread before anything is dispatched to the store.
        disposables += feature.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { action ->
                    when (action) {
                        is ShowProgress -> {
                            // show set to true opens the wait dialog. show set to false dispatches
                            // ShowLoginPrompt.instance instead.
                            store.dispatch(
                                if (action.show)
                                    DialogMessageAction(
                                        DialogMessageData.ResourceMessageData(R.string.common_wait)
                                    )
                                else ShowLoginPrompt.instance
                            )
                        }
                        is Confirmed -> {
                            store.dispatch(
                                DialogAction(
                                    DialogMessageData.ResourceMessageData(R.string.device_settings_password_changed)
                                )
                            )
                        }
                        is PasswordFailedToChange -> {
                            store.dispatch(
                                DialogAction(
                                    action.message
                                )
                            )
                        }
                        is RemovedFromApp -> {
                            // After removal, the app goes to the centrals list if any centrals
                            // remain, and otherwise to the onboarding intro with true.
                            store.dispatch(
                                if (action.hasCentrals)
                                    NavigateAction(DeviceSettingsFragmentDirections.versionNumberToCentralsFragment(null))
                                else
                                    NavigateAction(DeviceSettingsFragmentDirections.versionNumberToFragmentOnboardingIntro(true))
                            )
                        }
                    }
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        device_settings_removeFromAppButton.setOnClickListener(DeviceSettingsClickListener(this, 0))
        device_settings_passwordInput.setOnInputChangedListener { feature.dispatch(PasswordEntered(it)) }
        // Finishing input with the keyboard's done action dispatches Cancelled rather than a
        // password event.
        device_settings_passwordInput.setOnActionDoneListener { feature.dispatch(Cancelled.INSTANCE) }
        // The image is clipped to the container's outline shape.
        device_settings_image_container.clipToOutline = true
        device_settings_image_container.setOnClickListener(DeviceSettingsClickListener(this, 1))
        device_settings_toolbar.setOnEndIconListener { StringHelpers.dispatchInitialAction(store) }
    }

    private fun setRememberSwitchState(state: DeviceSettingsState) {
        // The listener is detached before setting isChecked, so this change made in code does not
        // dispatch RememberPassword back into the feature and start a loop.
        device_settings_rememberPasswordSwitch.setOnCheckedChangeListener(null)
        device_settings_rememberPasswordSwitch.isChecked = state.rememberPassword
        device_settings_rememberPasswordSwitch.setOnCheckedChangeListener { _, isChecked ->
            feature.dispatch(RememberPassword(isChecked))
        }
    }

    companion object {
        /** The delegated properties of this screen, as the Java helpers read them before they run. */
        @JvmField
        val propertyRefs: Array<KProperty<*>> = arrayOf(DeviceSettingsFragment::feature, DeviceSettingsFragment::navArgs)
    }
}
