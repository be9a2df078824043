/*
 * Shows the PIN prompt screen and keeps it in step with an AppStore that holds state and emits
 * one-off effects. onStart subscribes to the store's state to update the auto-login switch, the
 * greeting and the fingerprint button, and to its scheduled effects to shake the PIN field or
 * start the reset-app dialogs. Each subscription is added to disposables. onViewCreated turns user
 * input into store actions. onResume may queue a biometric prompt, and onPause removes anything
 * still queued and cancels a running prompt.
 */
package com.bravenex.branevel.fragment.pin

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.navigation.ActionOnlyNavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.dialog.ConfirmationDialog
import com.bravenex.branevel.dto.DialogButton
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.preference.EncryptedPreferences
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.CameraStopped
import com.bravenex.branevel.redux.AppBaseActionDefault
import com.bravenex.branevel.redux.EnterPin
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.OpenSettingsAction
import com.bravenex.branevel.redux.SetAutoLoginEnabled
import com.bravenex.branevel.redux.SettingsToggle
import de.bravenex.styles.widget.AbusInputField
import kotlinx.android.synthetic.main.fragment_ask_pin.*
import yd.Logger
import javax.inject.Inject

internal class AskPinFragment : BaseScreenFragment(R.layout.fragment_ask_pin) {
    @JvmField
    var biometricPrompt: BiometricPrompt? = null
    /**
     * Created with no Looper argument, so it is bound to the thread that builds the fragment. It
     * is used only to delay the biometric prompt.
     */
    private val handler: Handler = Handler()

    override fun getScreenTitleRes(): Int
        = R.string.firebase_ask_pin_fragment

    @Inject
    lateinit var preferences: EncryptedPreferences

    @Inject
    lateinit var store: AppStore

    override fun onStart() {
        super.onStart()

        // Only a change in autoLogin passes through, apart from the first emission. A new username
        // alone does not update the greeting until autoLogin also changes.
        val autoLoginSubscription = this.store.state
            .distinctUntilChanged { previousState, nextState ->
                previousState.autoLogin == nextState.autoLogin
            }
            .subscribe { state ->
                ask_pin_autologin.apply {
                    // The listener is detached before isChecked is set, so that a change coming
                    // from the store is not dispatched back as SetAutoLoginEnabled.
                    setOnCheckedChangeListener(null)
                    isChecked = state.autoLogin
                    setOnCheckedChangeListener { _, isChecked ->
                        this@AskPinFragment.store.dispatch(SetAutoLoginEnabled(isChecked))
                    }
                }
                val username = state.username
                // With a null or blank username the header is not animated and keeps its current
                // text.
                if (username.isNullOrBlank()) {
                    return@subscribe
                }
                ask_pin_header.animateHeadlineText(
                    resources.getString(R.string.greetings, username),
                    false
                )
            }
        disposables.add(autoLoginSubscription)

        // Visibility is reapplied only when askPinState differs by equality from the previous
        // value.
        val biometricAvailableSubscription = this.store.state
            .map { state -> state.askPinState }
            .distinctUntilChanged()
            .subscribe { state ->
                ask_pin_fingerprint.apply {
                    visibility = if (state.biometricAvailable) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        disposables.add(biometricAvailableSubscription)


        // Only PIN_ERROR and RESET_APP cause a reaction; any other signal is ignored.
        val errorAndResetButtonSubscription = this.store.scheduledEffects
            .subscribe { signal ->
                if (signal == SettingsToggle.PIN_ERROR) {
                    // Error
                    val animation = (AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.shake
                    ))

                    // The field is marked invalid while the shake runs and valid again when it
                    // ends.
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {
                            requireView().findViewById<AbusInputField>(R.id.ask_pin_pin)
                                .setIsValid(true)
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override
                        fun onAnimationStart(animation: Animation?) {
                            requireView().findViewById<AbusInputField>(R.id.ask_pin_pin)
                                .setIsValid(false)
                        }
                    })
                    ask_pin_pin.apply {
                        // Clearing first makes a second error restart the shake from the
                        // beginning.
                        inputView.clearAnimation()
                        inputView.startAnimation(animation)
                    }

                } else if (signal == SettingsToggle.RESET_APP) {
                    showResetAppDialog()
                }
            }
        disposables.add(errorAndResetButtonSubscription)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The continue button and the keyboard's done action dispatch the same CameraStopped
        // action.
        ask_pin_continue.setOnClickListener {
            store.dispatch(CameraStopped.INSTANCE)
        }

        ask_pin_pin.setOnActionDoneListener {
            store.dispatch(CameraStopped.INSTANCE)
        }

        // Every edit dispatches the whole text entered so far, not just the last character.
        ask_pin_pin.setOnInputChangedListener { enteredPin ->
            store.dispatch(EnterPin(enteredPin))
        }

        ask_pin_fingerprint.setOnClickListener {
            authenticate(false)
        }

        // Dispatched on each view creation, before any input is handled.
        store.dispatch(SettingsToggle.RESET_ERROR)
    }

    override fun onPause() {
        super.onPause()

        // The null token removes every pending callback, for example a prompt queued 400 ms
        // earlier in onResume.
        handler.removeCallbacksAndMessages(null)
        biometricPrompt?.cancelAuthentication()
    }

    override fun onResume() {
        super.onResume()

        // The prompt opens automatically only when the fingerprint preference is set. The
        // fingerprint button can still call authenticate(false) at any time.
        if (preferences.fingerprint) {
            authenticate(true)
        }
    }

    /**
     * If canAuthenticate reports anything other than success, OpenSettingsAction is dispatched and
     * nothing is posted. Otherwise, forStartup true gives a 400 ms delay and false gives 0 ms,
     * which still posts the runnable to run after the current message.
     */
    fun authenticate(forStartup: Boolean) {
        val biometricResult = BiometricManager.from(requireActivity())
            .canAuthenticate()
        if (biometricResult != BiometricManager.BIOMETRIC_SUCCESS) {
            store.dispatch(OpenSettingsAction())
            return
        }
        Logger.log()

        // The prompt is shown with a short delay when requested on resume
        handler.postDelayed(
            ShowBiometricPromptRunnable(this),
            if (forStartup) {
                400L
            } else {
                0L
            }
        )
    }

    /**
     * First step of a two-step reset: choosing delete opens a second confirmation, and cancel has
     * no handler.
     */
    private fun showResetAppDialog() {
        val dialog = ConfirmationDialog.Companion.newInstance(
            message = DialogMessageData.ResourceMessageData(R.string.reset_app),
            positiveButton = DialogButton(R.string.common_delete) {
                showDeleteConfirmDialog()
            },
            negativeButton = DialogButton(R.string.common_cancel, null)
        )
        // Not cancelable, so the dialog closes only through one of its buttons.
        dialog.isCancelable = false
        showDialogIfNotShown(dialog, "loxxAlertDialog")
    }

    private fun showDeleteConfirmDialog() {
        val dialog = ConfirmationDialog.Companion.newInstance(
            message = DialogMessageData.ResourceMessageData(R.string.reset_app_confirm),
            positiveButton = DialogButton(R.string.common_delete) {
                // The AppBaseActionDefault instance is dispatched before navigating to the setup
                // PIN screen.
                store.dispatch(AppBaseActionDefault.instance)
                store.dispatch(NavigateAction(
                    ActionOnlyNavDirections(R.id.action_global_setupAppPinFragment)
                ))
            },
            negativeButton = DialogButton(R.string.common_cancel, null)
        )
        dialog.isCancelable = false
        showDialogIfNotShown(dialog, "loxxAlertDialog")
    }

    companion object {
        const val NO_ERROR = 0
    }
}
