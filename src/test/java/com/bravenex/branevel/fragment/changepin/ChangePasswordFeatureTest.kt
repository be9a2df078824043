/*
 * Checks the change password feature against a StandInCentral with a saved user. Each test starts
 * the form with empty inputs for that user, enters the new password twice and the current one,
 * then confirms. change() records the events first and returns the first ProgressDismissed or
 * FailedToChangePassword, so one helper serves both the success and the failure test.
 */
package com.bravenex.branevel.fragment.changepin

import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CentralWithUser
import com.nabto.device.StandInCentral
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.next
import testsupport.record

@RunWith(AppTestRunner::class)
class ChangePasswordFeatureTest {
    private lateinit var central: StandInCentral
    private lateinit var user: CentralWithUser
    private lateinit var form: ChangePasswordFeature

    @Before
    fun openForm() {
        central = StoreRun.central()
        user = StoreRun.saved(StoreRun.user("user", "user1234"))
        // As the change password screen starts it from the device settings.
        form = StoreRun.feature(ChangePasswordFeature::class.java)
        form.start(ChangePasswordState(PasswordInfo(), PasswordInfo(), PasswordInfo(), user, false))
    }

    private fun change(current: String, new: String): Any {
        val events = form.events.record()
        form.dispatch(NewPasswordEntered(new))
        form.dispatch(NewPasswordReentered(new))
        form.dispatch(CurrentPasswordEntered(current))
        form.dispatch(CurrentPasswordNext.INSTANCE)
        // === matches the single ProgressDismissed instance, while any FailedToChangePassword is
        // accepted.
        return events.next { it === ProgressDismissed.INSTANCE || it is FailedToChangePassword }
    }

    @Test
    fun theCentralAndTheStoredUserTakeTheNewPassword() {
        assertEquals(ProgressDismissed.INSTANCE, change("user1234", "new-pw1"))
        assertEquals("new-pw1", central.users.first { it.username == "user" }.password)
        // The saved central must hold new-pw1 too, not only the device.
        StoreRun.state { it.centrals.map { c -> (c as CentralWithUser).getPassword() } == listOf("new-pw1") }
    }

    @Test
    fun aWrongCurrentPasswordGivesTheMappersMessage() {
        val failed = change("wrong", "new-pw1") as FailedToChangePassword
        assertEquals(StoreRun.app.getString(R.string.login_err_std_msg), failed.message)
        // A failed change leaves the central's password as it was.
        assertEquals("user1234", central.users.first { it.username == "user" }.password)
    }
}
