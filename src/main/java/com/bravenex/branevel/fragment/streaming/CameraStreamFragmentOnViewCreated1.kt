/*
 * Back-press handling for the stream screen. When a child fragment tagged "ptz" is present, it
 * pops the back stack and dispatches Clear, like the Dismiss toggle's close path; otherwise it
 * navigates up.
 */
package com.bravenex.branevel.fragment.streaming

import androidx.activity.OnBackPressedCallback

import com.bravenex.branevel.redux.SimpleActions
import androidx.navigation.fragment.NavHostFragment

/** Closes the PTZ panel on back, else leaves the screen. */
internal class CameraStreamFragmentOnViewCreated1(
    private val fragment: CameraStreamFragment
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        if (fragment.childFragmentManager.findFragmentByTag("ptz") != null) {
            fragment.childFragmentManager.popBackStack()
            fragment.store.dispatch(SimpleActions.Clear)
        } else {
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
