/*
 * Screen where the user changes a password: each of the three input fields forwards its text to
 * ChangePasswordFeature, whose state then drives field validity, the toolbar check button and the
 * progress dialogs. One-off feature events become result dialogs sent through the app store. The
 * feature is started in onCreate, so it already has a state when onStart subscribes and when
 * onViewCreated wires the listeners.
 */
package com.bravenex.branevel.fragment.changepin

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.BackAction
import com.bravenex.branevel.redux.DialogAction
import com.bravenex.branevel.redux.DialogMessageAction
import com.bravenex.branevel.redux.ShowLoginPrompt
import io.reactivex.rxkotlin.plusAssign
import de.bravenex.styles.widget.AbusInputField
import de.bravenex.styles.widget.AbusToolbar
import io.reactivex.Observable
import javax.inject.Inject
import widget.MixedHolder
import app.color.StringHelpers.dispatchInitialAction

class ChangePasswordFragment : BaseScreenFragment(R.layout.fragment_change_password) {

    @Inject
    lateinit var store: AppStore

    val feature: ChangePasswordFeature by MixedHolder(ChangePasswordFeature::class)

    private val navArgs: ChangePasswordFragmentArgs by navArgs()

    override fun getScreenTitleRes() = R.string.firebase_change_password_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts with three empty PasswordInfo values and the navigation argument centralWithUser,
        // so the feature has a state before any subscription in onStart.
        feature.start(ChangePasswordState(PasswordInfo(),PasswordInfo(),PasswordInfo(),navArgs.centralWithUser,false))
    }

    override fun onStart() {
        super.onStart()
        // distinctUntilChanged skips re-rendering when a new state equals the previous one. The
        // cast assumes observeState emits ChangePasswordState.
        disposables += (feature.observeState() as Observable<ChangePasswordState>).distinctUntilChanged().subscribe {
            requireView().findViewById<AbusInputField>(R.id.changePassword_currentPasswordInput).setIsValid(it.currentPassword.passwordState != PasswordState.INVALID)
            requireView().findViewById<AbusInputField>(R.id.changePassword_newPasswordInput).setIsValid(it.newPassword.passwordState != PasswordState.INVALID)
            requireView().findViewById<AbusInputField>(R.id.changePassword_reenterPasswordInput).setIsValid(it.newReenteredPassword.passwordState != PasswordState.INVALID)
            // Enabled only when the current password is VALID or still DEFAULT, both new fields
            // are VALID and the current field's text is not blank. Example: current DEFAULT with
            // text "abc" and both new fields VALID gives enabled; a blank current field gives
            // disabled whatever the states.
            requireView().findViewById<AbusToolbar>(R.id.change_password_toolbar).setCheckButtonEnabled((it.currentPassword.passwordState == PasswordState.VALID || it.currentPassword.passwordState == PasswordState.DEFAULT) && it.newPassword.passwordState == PasswordState.VALID && it.newReenteredPassword.passwordState == PasswordState.VALID && requireView().findViewById<AbusInputField>(R.id.changePassword_currentPasswordInput).inputValue.isNotBlank())
        }
        // Only changes of showProgressDialog get through, but the first value always passes, so
        // each onStart acts on the current flag once. True shows the wait message; false
        // dispatches ShowLoginPrompt.
        disposables += (feature.observeState() as Observable<ChangePasswordState>).map { it.showProgressDialog }.distinctUntilChanged().subscribe { show ->
            if (show){
                store.dispatch(DialogMessageAction(DialogMessageData.ResourceMessageData(R.string.common_wait)))
            }else{
                store.dispatch(ShowLoginPrompt.instance)
            }
        }
        // Events are moved to the main thread before they are turned into dialog actions.
        disposables += feature.events.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
            when(it){
                is FailedToChangePassword -> {
                    // Shows the failure message carried by the event as plain text.
                    store.dispatch(DialogAction(DialogMessageData.StringMessageData(it.message)))
                }
                is ProgressDismissed -> {
                    // The success dialog carries a BackAction along with the message.
                    store.dispatch(DialogAction(DialogMessageData.ResourceMessageData(R.string.device_settings_password_changed), listOf(BackAction())))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text change sends the whole current input value, not a delta, to the feature for
        // re-evaluation.
        requireView().findViewById<AbusInputField>(R.id.changePassword_currentPasswordInput).setOnInputChangedListener {
            feature.dispatch(CurrentPasswordEntered(it))
        }
        requireView().findViewById<AbusInputField>(R.id.changePassword_newPasswordInput).setOnInputChangedListener {
            feature.dispatch(NewPasswordEntered(it))
        }
        requireView().findViewById<AbusInputField>(R.id.changePassword_reenterPasswordInput).setOnInputChangedListener {
            feature.dispatch(NewPasswordReentered(it))
        }
        requireView().findViewById<AbusToolbar>(R.id.change_password_toolbar).setOnEndIconListener {
            // The toolbar's end icon dispatches CurrentPasswordNext; whether that icon can be
            // pressed depends on the enabled rule set in onStart.
            feature.dispatch(CurrentPasswordNext.INSTANCE)
        }
        requireView().findViewById<AbusToolbar>(R.id.change_password_toolbar).setOnBackListener {
            // Back goes through dispatchInitialAction with the store rather than dispatching
            // BackAction directly.
            dispatchInitialAction(store)
        }
        requireView().findViewById<AbusInputField>(R.id.changePassword_currentPasswordInput).setErrorDrawable(R.drawable.ic_error)
        requireView().findViewById<AbusInputField>(R.id.changePassword_newPasswordInput).setErrorDrawable(R.drawable.ic_error)
        requireView().findViewById<AbusInputField>(R.id.changePassword_reenterPasswordInput).setErrorDrawable(R.drawable.ic_error)
    }

}
