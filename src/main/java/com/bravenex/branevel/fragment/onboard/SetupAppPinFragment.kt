/*
 * Runs the screen where a new app PIN is typed twice. Each edit in either field dispatches that
 * field's full text to the store. While the fragment is started, it renders the store's setup PIN
 * state into the continue button and the error display of both fields, and a ConfirmPin effect
 * clears the second field and shakes it. The done key on the second field dispatches ShowPinEntry.
 * Both subscriptions are collected in disposables.
 */
package com.bravenex.branevel.fragment.onboard

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.fragment.autologin.CallbackAdapter
import com.bravenex.branevel.fragment.autologin.SwitchClickListener
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.ConfirmPin
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.PinEntered4
import com.bravenex.branevel.redux.ReEnterPin
import com.bravenex.branevel.redux.ShowPinEntry
import io.reactivex.rxkotlin.plusAssign
import com.google.android.material.button.MaterialButton
import de.bravenex.styles.widget.AbusInputField
import javax.inject.Inject

class SetupAppPinFragment : BaseScreenFragment(R.layout.fragment_setup_app_pin) {
    @Inject
    lateinit var store: AppStore
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun getScreenTitleRes(): Int {
        return R.string.firebase_setup_app_pin_fragment
    }

    override fun clearViewCache() {}
    override fun onStart() {
        super.onStart()
        // distinctUntilChanged drops emissions whose setup state equals the previous one, so views
        // are updated only on a change; the continue button is enabled once the re-entered PIN has
        // at least one character.
        store.state.map(CallbackAdapter(16, { globalState: GlobalState -> globalState.setupAppPinState }))
                .distinctUntilChanged()
                .subscribe(CallbackAdapter(8, { it: SetupState ->
                    requireView().findViewById<MaterialButton>(R.id.setup_app_pin_continue).isEnabled = it.reEnteredPin.length > ZERO
                    // An empty first PIN counts as valid so no error shows before anything is
                    // typed; a non-empty one shows as valid only when pinValid is set.
                    requireView().findViewById<AbusInputField>(R.id.setup_app_pin_enter_pin).setIsValid(it.pinValid || it.pin.length == ZERO)
                    // The re-entry error depends on what was typed there: e.g. a re-entered "12"
                    // with pinsAreEqual false shows the error, and an empty re-entry hides it.
                    if (it.reEnteredPin.length > ZERO) {
                        if (it.reEnteredPinValid && it.pinsAreEqual) {
                            requireView().findViewById<AbusInputField>(R.id.setup_app_pin_re_enter_pin).hideError()
                        } else {
                            requireView().findViewById<AbusInputField>(R.id.setup_app_pin_re_enter_pin).showError()
                        }
                    } else {
                        requireView().findViewById<AbusInputField>(R.id.setup_app_pin_re_enter_pin).hideError()
                    }
                })).let { disposables += it }
        store.scheduledEffects.ofType(ConfirmPin::class.java)
                .subscribe(CallbackAdapter(9, { _: ConfirmPin ->
                    requireView().findViewById<AbusInputField>(R.id.setup_app_pin_re_enter_pin).setInputValue(null, false)
                    // The shake is loaded for each effect and played on the inner input view of
                    // the re-entry field.
                    val animation = AnimationUtils.loadAnimation(W(), R.anim.shake)
                    // Any running animation is cleared first so a repeated ConfirmPin starts the
                    // shake again from the beginning.
                    requireView().findViewById<AbusInputField>(R.id.setup_app_pin_re_enter_pin).inputView.clearAnimation()
                    requireView().findViewById<AbusInputField>(R.id.setup_app_pin_re_enter_pin).inputView.startAnimation(animation)
                })).let { disposables += it }
    }

    companion object {
        const val ZERO = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AbusInputField>(R.id.setup_app_pin_enter_pin)
                .setOnInputChangedListener { input: String -> store.dispatch(PinEntered4(input)) }
        requireView().findViewById<AbusInputField>(R.id.setup_app_pin_re_enter_pin)
                .setOnInputChangedListener { input: String -> store.dispatch(ReEnterPin( input)) }
        requireView().findViewById<MaterialButton>(R.id.setup_app_pin_continue)
                .setOnClickListener(SwitchClickListener(this, 5))
        requireView().findViewById<AbusInputField>(R.id.setup_app_pin_re_enter_pin)
                .setOnActionDoneListener { store.dispatch(ShowPinEntry.instance) }
        // Both fields get the same error icon, used when their error state is shown.
        requireView().findViewById<AbusInputField>(R.id.setup_app_pin_enter_pin).setErrorDrawable(R.drawable.ic_error)
        requireView().findViewById<AbusInputField>(R.id.setup_app_pin_re_enter_pin).setErrorDrawable(R.drawable.ic_error)
    }
}
