/*
 * On a ResetSystem action, shows and bounces the security title, bounces the security button, and
 * flips the security state. Other actions do nothing.
 */
package com.bravenex.branevel.fragment.centrals.security

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.bravenex.branevel.R
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.ResetSystem

class OnStartStateAction(val fragment: BottomSystemSecurityFragment) : (Action) -> Unit {
	override operator fun invoke(p1: Action) {
		if (p1 == ResetSystem.INSTANCE) {
			// requireView throws if the fragment currently has no view.
			fragment.requireView().findViewById<AppCompatTextView>(R.id.system_security_title).isVisible = true
			fragment.requireView().findViewById<AppCompatTextView>(R.id.system_security_title).startAnimation(fragment.maxBounce)
			fragment.requireView().findViewById<AppCompatImageButton>(R.id.system_security_button).startAnimation(fragment.minBounceAnimation)

			// Passes the opposite of the current flag: if isSecured() is true, this calls
			// updateSecurityState(false).
			fragment.updateSecurityState(!fragment.entity.isSecured())
		}
	}
}
