/*
 * Handles the keyboard's Go and Done actions for a text field by hiding the soft keyboard,
 * clearing focus and queuing the optional callback on the view. The mode decides how the stored
 * view is treated. Mode 0 casts it to a plain EditText, and any other value casts it to an
 * AbusInputField, whose inner edit text is the one that loses focus. All other action ids return
 * false, so the listener leaves them to default handling.
 */
package com.bravenex.branevel.extension

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import de.bravenex.styles.widget.AbusInputField
import de.bravenex.styles.widget.ActionDoneClearFocusEditText

class EditorActionListener(
    private val view: View,
    private val callback: (() -> Unit)?,
    private val mode: Int,
) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The cast and all the work use the view stored at construction, not the TextView passed
        // in. If the mode does not match that view's real type, the cast throws a
        // ClassCastException.
        return when (mode) {
            0 -> {
                with(this.view as EditText) {
                    if (actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_DONE
                    ) {
                        val inputManager = context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        // Focus is cleared before the callback is queued, so the callback runs
                        // after the field has already let go of focus.
                        clearFocus()
                        // Posting defers the callback until the current event has been handled.
                        // The callback is wrapped with tag 0 in this branch.
                        post(callback?.let { ActionRunnable(0, it) })
                        // Returning true marks the action as consumed, so the IME's default
                        // handling for it is skipped.
                        true
                    } else {
                        false
                    }
                }
            }
            else -> {
                with(this.view as AbusInputField) {
                    if (actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_DONE
                    ) {
                        val inputManager = context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        (binding.b as ActionDoneClearFocusEditText).clearFocus()
                        // This is the same deferred callback as in mode 0, wrapped with tag 1
                        // instead.
                        post(callback?.let { ActionRunnable(1, it) })
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }
}
