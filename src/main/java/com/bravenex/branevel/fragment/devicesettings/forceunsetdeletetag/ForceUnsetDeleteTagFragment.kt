/*
 * Drives one form screen in two modes, chosen by the navigation argument config: marking a tag as
 * lost (DELETE_TAG) or forcing an unset (FORCE_UNSET) on the central from centralWithUser.
 * onViewCreated first dispatches InitializeData, then makes both input fields dispatch
 * UsernameEntered and PasswordEntered on text changes, prefills fields from the central's user and
 * sets the headline, button label and message visibility for the mode. onStart subscribes to
 * forceUnsetDeleteTagState in the shared store to mark the username field and enable the button,
 * adding the subscriptions to disposables. onDestroy dispatches PasswordActionDefault to the same
 * store.
 */
package com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig
import com.bravenex.branevel.dto.InputState
import com.bravenex.branevel.extension.ExtensionsKt
import com.bravenex.branevel.fragment.autologin.SwitchClickListener
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.InitializeData
import com.bravenex.branevel.redux.PasswordActionDefault
import com.bravenex.branevel.redux.PasswordEntered
import com.bravenex.branevel.redux.UsernameEntered
import com.google.android.material.button.MaterialButton
import de.bravenex.styles.widget.AbusHeader
import de.bravenex.styles.widget.AbusInputField
import de.bravenex.styles.widget.AbusToolbar
import app.color.StringHelpers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ForceUnsetDeleteTagFragment : BaseScreenFragment(R.layout.fragment_force_unset_delete_tag) {

    /**
     * Must be injected before the view is created; as a lateinit property, any read before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var store: AppStore

    /**
     * Resolved lazily from the fragment arguments on first access; config and centralWithUser are
     * read from here throughout the screen.
     */
    val args by navArgs<ForceUnsetDeleteTagFragmentArgs>()

    override fun getScreenTitleRes(): Int
        = R.string.firebase_force_unset_delete_tag_fragment

    override fun onDestroy() {
        super.onDestroy()

        // Dispatched after super.onDestroy, so the store receives this action whenever the
        // fragment is destroyed, in either mode.
        store.dispatch(PasswordActionDefault.instance)
    }

    override fun onStart() {
        super.onStart()

        // Runs only when the whole form state differs by equals from the previous one; any input
        // state other than INVALID counts as valid, so the field is flagged only once the username
        // is INVALID.
        disposables += store.state
            .map { it.forceUnsetDeleteTagState }
            .distinctUntilChanged()
            .subscribe {
                // requireView throws if the view no longer exists, so this relies on the view
                // being alive while the subscription runs.
                requireView().findViewById<AbusInputField>(R.id.force_unset_tag_username)
                    .setIsValid(it.username.inputState != InputState.INVALID)
            }

        // Only react when the username or password input state changes
        disposables += store.state
            .map { it.forceUnsetDeleteTagState }
            .distinctUntilChanged { state -> state.username.inputState to state.password.inputState }
            .subscribe {
                // Stricter than the field flag: both inputs must be exactly VALID, so a VALID
                // username with an INVALID password leaves the button disabled.
                requireView().findViewById<MaterialButton>(R.id.force_unset_tag_button).isEnabled =
                    it.username.inputState == InputState.VALID && it.password.inputState == InputState.VALID
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val config = args.config

        // Dispatched before the text listeners are attached and the fields are prefilled, so the
        // store already holds config and the central when the first input actions arrive.
        store.dispatch(InitializeData(config, args.centralWithUser))

        // The constructor reference lets the helper build a new UsernameEntered action for each
        // text change and dispatch it to the store.
        ExtensionsKt.afterTextChange(requireView().findViewById<AbusInputField>(R.id.force_unset_tag_username),
            store, ::UsernameEntered)

        ExtensionsKt.afterTextChange(requireView().findViewById<AbusInputField>(R.id.force_unset_tag_password),
            store, ::PasswordEntered)

        // The username is prefilled from the central's user in both modes.
        requireView().findViewById<AbusInputField>(R.id.force_unset_tag_username).setInputValue(
            args.centralWithUser.getUsername(),
            true
        )

        requireView().findViewById<MaterialButton>(R.id.force_unset_tag_button)
            .setOnClickListener(SwitchClickListener(this, 2))

        // The password is prefilled only for DELETE_TAG; for FORCE_UNSET it must be typed in.
        if (args.config == ForceUnsetDeleteTagConfig.DELETE_TAG) {
            requireView().findViewById<AbusInputField>(R.id.force_unset_tag_password).setInputValue(
                args.centralWithUser.getPassword(),
                true
            )
        }

        // Back navigation from the toolbar goes through StringHelpers with the store rather than
        // through this fragment.
        requireView().findViewById<AbusToolbar>(R.id.force_unset_tag_toolbar)
            .setOnBackListener { StringHelpers.dispatchInitialAction(store) }

        // The headline accent shows the central's name in both modes; only the main headline text
        // below depends on config.
        requireView().findViewById<AbusHeader>(R.id.unset_tag_headline)
            .setAccentText(args.centralWithUser.getName())

        when (args.config) {
            // DELETE_TAG uses the lost-tag string for both the headline and the button label and
            // hides the explanatory message.
            ForceUnsetDeleteTagConfig.DELETE_TAG -> {
                requireView().findViewById<AbusHeader>(R.id.unset_tag_headline).run {
                    animateHeadlineText(
                        resources.getString(R.string.device_settings_lost_tag),
                        false
                    )
                }

                requireView().findViewById<MaterialButton>(R.id.force_unset_tag_button)
                    .setText(R.string.device_settings_lost_tag)

                requireView().findViewById<AppCompatTextView>(R.id.force_unset_tag_message)
                    .apply {
                        visibility = View.GONE
                    }
            }
            // FORCE_UNSET uses the force-unset title for both the headline and the button label.
            ForceUnsetDeleteTagConfig.FORCE_UNSET -> {
                requireView().findViewById<AbusHeader>(R.id.unset_tag_headline).run {
                    animateHeadlineText(
                        resources.getString(R.string.device_settings_force_unset_title),
                        false
                    )
                }

                requireView().findViewById<MaterialButton>(R.id.force_unset_tag_button)
                    .setText(R.string.device_settings_force_unset_title)

                // The explanatory message is shown only in FORCE_UNSET mode.
                requireView().findViewById<AppCompatTextView>(R.id.force_unset_tag_message)
                    .apply {
                        visibility = View.VISIBLE
                    }
            }
        }
    }

    companion object {
        /** Read by the Java helpers of this screen before they run, as R8 left them. */
        const val DEFAULT_VALUE = 0
    }
}
