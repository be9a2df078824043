/*
 * Shows three PIN input fields and a toolbar for changing the PIN, and keeps them in step with the
 * Redux store. In onViewCreated, text edits in each field are wired to store actions and the
 * toolbar buttons are given their handlers. From onStart, the fragment redraws the field error
 * markers and the toolbar check button each time the changePinState slice changes. The toolbar end
 * icon dispatches ClearPinInput, which confirmEffect treats as the confirm step, and back
 * dispatches the initial action. All views are reached through a per-id cache that onDestroyView
 * empties.
 */
package com.bravenex.branevel.fragment.changepin

import android.os.Bundle
import android.view.View

import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.extension.ExtensionsKt
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.ClearPinInput
import com.bravenex.branevel.redux.PinEntered2 as NewPinEntered
import com.bravenex.branevel.redux.PinEntered
import com.bravenex.branevel.redux.PinEntered3 as ReenteredPinEntered
import app.color.StringHelpers.dispatchInitialAction

import de.bravenex.styles.widget.AbusInputField
import de.bravenex.styles.widget.AbusToolbar

import io.reactivex.rxkotlin.addTo

internal class ChangePinFragment : BaseScreenFragment(R.layout.fragment_change_pin) {

    /**
     * Maps view ids to views found by getCachedView. It holds only successful lookups and has to
     * be emptied when the view hierarchy is destroyed, or a recreated layout would be served the
     * old views.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Both onViewCreated and onStart read this, so it has to be assigned before either runs;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var store: AppStore

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here makes the first lookups after a new layout go back to findViewById.
        clearViewCache()
    }

    override fun onStart() {
        super.onStart()

        // The stream emits only when changePinState differs from the previous state, so changes
        // elsewhere in the state cause no redraw. A field shows an error only when its state is
        // INVALID, so DEFAULT looks the same as VALID. The check button is enabled only when the
        // current PIN is VALID or DEFAULT, both new PINs are VALID and the current input is not
        // blank; for example, current DEFAULT with text "1234" and both new PINs VALID enables it.
        // The subscription is added to disposables.
        store.state
            .distinctUntilChanged { old, new -> old.changePinState == new.changePinState }
            .subscribe {
                (getCachedView(R.id.changePin_currentPinInput) as AbusInputField)
                    .setIsValid(it.changePinState.currentPin.pinState != PinState.INVALID)
                (getCachedView(R.id.changePin_newPinInput) as AbusInputField)
                    .setIsValid(it.changePinState.newPin.pinState != PinState.INVALID)
                (getCachedView(R.id.changePin_reenterPinInput) as AbusInputField)
                    .setIsValid(it.changePinState.newReenteredPin.pinState != PinState.INVALID)

                (getCachedView(R.id.force_unset_tag_toolbar) as AbusToolbar)
                    .setCheckButtonEnabled(
                        (it.changePinState.currentPin.pinState == PinState.VALID ||
                                it.changePinState.currentPin.pinState == PinState.DEFAULT) &&
                                it.changePinState.newPin.pinState == PinState.VALID &&
                                it.changePinState.newReenteredPin.pinState == PinState.VALID &&
                                (getCachedView(R.id.changePin_currentPinInput) as AbusInputField)
                                    .getInputValue()
                                    .isBlank()
                                    .not()
                    )
            }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each field is passed to afterTextChange together with the store and a lambda that wraps
        // the text, cast to String, in that field's action: PinEntered for the current PIN, and
        // the aliased NewPinEntered and ReenteredPinEntered for the other two.
        super.onViewCreated(view, savedInstanceState)

        (getCachedView(R.id.changePin_currentPinInput) as AbusInputField)
            .let { field -> ExtensionsKt.afterTextChange(field, store) { PinEntered(it as String) } }

        (getCachedView(R.id.changePin_newPinInput) as AbusInputField)
            .let { field -> ExtensionsKt.afterTextChange(field, store) { NewPinEntered(it as String) } }

        (getCachedView(R.id.changePin_reenterPinInput) as AbusInputField)
            .let { field -> ExtensionsKt.afterTextChange(field, store) { ReenteredPinEntered(it as String) } }

        (getCachedView(R.id.force_unset_tag_toolbar) as AbusToolbar)
            .setOnEndIconListener { store.dispatch(ClearPinInput.INSTANCE) }

        (getCachedView(R.id.force_unset_tag_toolbar) as AbusToolbar)
            .setOnBackListener { dispatchInitialAction(store) }

        (getCachedView(R.id.changePin_currentPinInput) as AbusInputField)
            .setErrorDrawable(R.drawable.ic_error)

        (getCachedView(R.id.changePin_newPinInput) as AbusInputField)
            .setErrorDrawable(R.drawable.ic_error)

        (getCachedView(R.id.changePin_reenterPinInput) as AbusInputField)
            .setErrorDrawable(R.drawable.ic_error)
    }

    /**
     * Returns the cached view when there is one, and otherwise searches the fragment's current
     * view and caches any hit. While view is null, the result is null too. Misses are not cached,
     * so a later call tries the lookup again.
     */
    fun getCachedView(id: Int): View? {
        val cached = viewCache[id]

        return if (cached != null) {
            cached
        } else {
            val newView = view?.findViewById<View>(id)

            newView?.apply {
                viewCache[id] = this
                this
            }
        }
    }

    override fun getScreenTitleRes() = R.string.firebase_change_pin_fragment

    override fun clearViewCache() {
        viewCache.clear()
    }
}
