package com.bravenex.branevel.fragment.login

import com.bravenex.branevel.R
import com.bravenex.branevel.dto.InputInfo
import com.bravenex.branevel.dto.InputState
import com.bravenex.branevel.redux.FailedToLogin
import com.bravenex.branevel.redux.LoggedIn
import com.bravenex.branevel.widget.FailedToConnect
import com.branevel.api.exception.LoxxLoginAdminException
import com.nabto.device.StandInCentral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.next
import testsupport.record

@RunWith(AppTestRunner::class)
class LoginFeatureTest {
    private lateinit var form: LoginFeature

    @Before
    fun openForm() {
        StoreRun.central()
        // As the login screen starts it for a central picked on the add screen.
        form = StoreRun.feature(LoginFeature::class.java)
        form.start(LoginState(StoreRun.user(null, null), InputInfo(""), InputInfo(""), false))
    }

    private fun logIn(username: String, password: String) {
        form.dispatch(UsernameEnteredAction(username))
        form.dispatch(PasswordEnteredAction(password))
        form.dispatch(LoginClickedAction.INSTANCE)
    }

    @Test
    fun theTypedUserLogsIn() {
        val effects = StoreRun.store.scheduledEffects.ofType(LoggedIn::class.java).record()
        logIn("user", "user1234")
        val loggedIn = effects.next().centralWithUser
        assertEquals("user", loggedIn.getUsername())
        // The login screen saves this central: it must keep the secret the login gave the central.
        assertEquals(StandInCentral.get().secret!!, loggedIn.getSecret1())
        val state = StoreRun.state { it.isOnline }
        assertEquals(StoreRun.user(null, null).getIdentifier(), state.currentCentralId)
    }

    /** Logs in from the form; what the failed login left in the security state. */
    private fun failedLogin(username: String, password: String): FailedToConnect {
        val failures = StoreRun.store.scheduledEffects.ofType(FailedToLogin::class.java).record()
        logIn(username, password)
        val failure = failures.next()
        return StoreRun.state { (it.securityState.deviceStatusViewState as? FailedToConnect)?.loginAction === failure.loginAction }
            .securityState.deviceStatusViewState as FailedToConnect
    }

    @Test
    fun theAdministratorIsRefusedAsUser() {
        form.dispatch(UsernameEnteredAction("Administrator"))
        form.observeState().record().next { it.username.inputState == InputState.INVALID }

        // The central's administrator account is not a user: the screen offers administration.
        val failures = StoreRun.store.scheduledEffects.ofType(FailedToLogin::class.java).record()
        logIn("admin", "admin1234")
        assertTrue(failures.next().throwable is LoxxLoginAdminException)
    }

    @Test
    fun aWrongPasswordOrACentralPairedElsewhereGiveTheMappersMessages() {
        val wrong = failedLogin("user", "wrong")
        assertEquals(StoreRun.app.getString(R.string.login_err_std_msg), wrong.reason)
        assertTrue(wrong.canRetry)

        // Another phone gave the central its secret: this app's default key is refused.
        StandInCentral.get().secret = "00112233445566778899aabbccddeeff"
        val locked = failedLogin("user", "user1234")
        assertEquals(StoreRun.app.getString(R.string.add_loxx_central_locked_info), locked.reason)
        assertFalse(locked.canRetry)
    }
}
