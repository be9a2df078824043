/*
 * Implements the login screen for one central: the central and its user come in through navigation
 * arguments, seed a LoginState, and start the login feature before the view is observed. From
 * onStart, each emitted state is rendered into the username and password fields, the
 * remember-password checkbox and the login button. User edits go back to the feature as dispatched
 * actions. Effects from the shared AppStore drive the outcome: a successful login saves the
 * central and navigates, while a failed one shows a bottom sheet for the admin case or an error
 * dialog for any other throwable.
 */
package com.bravenex.branevel.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.navigation.fragment.navArgs
import com.bravenex.branevel.ActionGlobalAdministrationFragment
import com.bravenex.branevel.NavGraphDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.dto.InputInfo
import com.bravenex.branevel.dto.InputState.DEFAULT
import com.bravenex.branevel.dto.InputState.INVALID
import com.bravenex.branevel.dto.InputState.VALID
import com.bravenex.branevel.fragment.devicesettings.BottomSheetFragment
import com.bravenex.branevel.fragment.devicesettings.BottomSheetItem
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.ClearSelectionAction
import com.bravenex.branevel.redux.FailedToLogin
import com.bravenex.branevel.redux.LoggedIn
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.SaveCentral
import com.bravenex.branevel.util.LoginErrorMapper
import io.reactivex.rxkotlin.plusAssign
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.branevel.api.exception.LoxxLoginAdminException
import widget.MixedHolder as FeatureDelegate
import app.color.StringHelpers
import com.bravenex.branevel.fragment.login.LoginFeature as LoxxLoginFeature
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_loxx_login.*

class LoxxLoginFragment : BaseScreenFragment(R.layout.fragment_loxx_login) {

    // Converts a login failure into a user-facing message; when it returns null, the generic login
    // error string is shown instead.
    @Inject
    lateinit var loxxExceptionParser: LoginErrorMapper

    // Holds the LoginState for this screen; it is started in onCreate and observed in onStart.
    val vm: LoxxLoginFeature by FeatureDelegate(LoxxLoginFeature::class)

    // Supplies the centralWithUser that initialState() copies into the first LoginState.
    private val navArgs by navArgs<LoxxLoginFragmentArgs>()

    @Inject lateinit var store: AppStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because onCreate runs before onStart, the feature already has its initial state when
        // observeState() is first subscribed.
        vm.start(initialState())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_loxx_login, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Each state emission re-renders the whole form, so the widgets always mirror the
        // feature's state.
        disposables += vm.observeState()
                .subscribe { state ->
                    val usernameState = state.username.inputState
                    // Example: username DEFAULT with value "bob" and password VALID enables the
                    // button. A DEFAULT username that is empty, or any INVALID username, disables
                    // it whatever the password state.
                    login_button.isEnabled =
                        (usernameState == VALID ||
                                usernameState == DEFAULT && state.username.value.isNotEmpty()) &&
                                state.password.inputState == VALID

                    // Listeners are detached before values are written back, so rendering does not
                    // dispatch the same text as a new action and start a feedback loop.
                    login_username.setOnInputChangedListener(null)
                    login_password.setOnInputChangedListener(null)

                    login_username.setInputValue(state.username.value, false)
                    login_password.setInputValue(state.password.value, false)

                    login_username.setOnInputChangedListener { vm.dispatch(UsernameEnteredAction(it)) }
                    login_password.setOnInputChangedListener { vm.dispatch(PasswordEnteredAction(it)) }

                    // DEFAULT is treated as valid here, so fields the user has not yet judged show
                    // no error.
                    login_username.setIsValid(state.username.inputState != INVALID)
                    login_password.setIsValid(state.password.inputState != INVALID)

                    login_remember_password.apply {
                        // The same detach-and-reattach as for the text fields keeps setting
                        // isChecked from dispatching a RememberPasswordAction.
                        setOnCheckedChangeListener(null)
                        isChecked = state.rememberPassword
                        setOnCheckedChangeListener { _, isChecked ->
                            vm.dispatch(RememberPasswordAction(isChecked))
                        }
                    }
                }

        // Failed logins reach this screen as store effects rather than feature state, and each one
        // opens a dialog.
        disposables += store.scheduledEffects
                .ofType(FailedToLogin::class.java)
                .subscribe { effect: FailedToLogin ->
                    when (effect.throwable) {
                        is LoxxLoginAdminException -> {

                            BottomSheetFragment(
                                listOf(
                                    BottomSheetItem(R.string.bottom_sheet_action_add_as_admin) {
                                        // A copy is built with the user marked as admin, leaving
                                        // the effect's own central unchanged.
                                        val loginCentral = effect.loginAction.centralWithUser
                                        val centralWithUser = loginCentral.copy(
                                            user = loginCentral.user.copy(isAdmin = true)
                                        )

                                        // The saved central carries two navigations, listed as the
                                        // centrals list first and then the administration screen
                                        // for the admin-flagged central.
                                        val navHome = NavigateAction(NavGraphDirections.actionGlobalCentralsFragment(null))
                                        val navAdmin =
                                            NavigateAction(ActionGlobalAdministrationFragment(centralWithUser.toCentralInfo()))

                                        store.dispatch(
                                            SaveCentral(
                                                centralWithUser,
                                                listOf(navHome, navAdmin)
                                            )
                                        )
                                    },
                                    BottomSheetItem(R.string.bottom_sheet_action_login_as_user) {
                                        // Choosing to log in as a regular user only clears the
                                        // form, so other credentials can be entered.
                                        vm.dispatch(ClearFieldsAction.INSTANCE)
                                    },
                                    BottomSheetItem(R.string.bottom_sheet_action_cancel, null)
                                )
                            ).also { showDialogIfNotShown(it, "BottomSheet") }

                        }
                        else -> {
                            // The mapper's message is used when it has one; otherwise the standard
                            // login error text is shown.
                            val errorMessage =
                                loxxExceptionParser.errorMessage(effect.throwable)
                                    ?: getString(R.string.login_err_std_msg)

                            // The dialog's only button is OK with no listener, so it just
                            // dismisses.
                            MaterialAlertDialogBuilder(requireActivity()).apply {
                                setMessage(errorMessage)
                                setPositiveButton(R.string.common_ok, null)
                                show()
                            }

                        }
                    }
                }

        // On a successful login, the store's selection is cleared first, and then the central is
        // saved together with navigation to the centrals list.
        disposables += store.scheduledEffects.ofType(LoggedIn::class.java)
                .subscribe { action ->
                    store.dispatch(ClearSelectionAction.INSTANCE)
                    val navGoING = NavigateAction(NavGraphDirections.actionGlobalCentralsFragment(null))
                    store.dispatch(SaveCentral(action.centralWithUser, listOf(navGoING)))
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the icon the inputs use for the invalid state that setIsValid(false) marks during
        // rendering.
        login_username.setErrorDrawable(R.drawable.ic_error)
        login_password.setErrorDrawable(R.drawable.ic_error)

        // Submitting is delegated to LoginClickListener, which receives this fragment.
        login_button.setOnClickListener(LoginClickListener(this))
        // Back on the toolbar hands the store to StringHelpers.dispatchInitialAction instead of
        // popping this fragment.
        login_toolbar.setOnBackListener { StringHelpers.dispatchInitialAction(store) }
    }

    private fun initialState(): LoginState {

        val centralWithUser = navArgs.centralWithUser

        // The "administrator" username is flagged as invalid from the start
        val usernameState = if (centralWithUser.getUsername() == "administrator") INVALID else DEFAULT
        // A null username becomes an empty DEFAULT value, which keeps the login button disabled
        // until something is typed.
        val username =
            InputInfo(centralWithUser.getUsername().orEmpty(), inputState = usernameState)
        // The password always starts empty and remember-password starts unchecked; no saved
        // credentials are restored here.
        val password = InputInfo("")
        val rememberPassword = false

        return LoginState(
            centralWithUser,
            username,
            password,
            rememberPassword
        )
    }

    // Title resource for this screen, as the base class requires.
    @StringRes
    override fun getScreenTitleRes(): Int = R.string.firebase_loxx_login_fragment
}
