/*
 * Checks logging in to saved centrals and the order of their list, through StoredCentral and the
 * store. order() maps the list to user ids so it can be compared with an expected sequence.
 */
package com.bravenex.branevel.fragment.centrals

import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.widget.FailedToConnect
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.StoredCentral

@RunWith(AppTestRunner::class)
class CentralsUseCaseTest {
    private fun order(state: GlobalState) = state.centrals.map { (it as CentralWithUser).user.id }

    @Test
    fun openingACentralLogsInShowsItsSecurityAndCountsItsUse() {
        // Three users are saved in the order user, guard, admin, so admin is the one added last.
        val (user, guard, admin) = listOf("user" to "user1234", "guard" to "guard1234", "admin" to "admin1234")
            .map { StoredCentral.saved(it.first, it.second) }

        StoredCentral.open(user)
        val state = StoreRun.state { it.currentCentralId == user.getIdentifier() }
        assertTrue(state.isOnline)

        // The last opened comes first; then the one used more before the one added later.
        StoredCentral.open(guard)
        // Worked case: guard was just opened, user has one earlier use and admin none, which gives
        // guard, user, admin.
        StoreRun.state { order(it) == listOf(guard, user, admin).map { it.user.id } }
    }

    @Test
    fun aWrongPasswordFailsTheLoginAndOffersARetry() {
        val central = StoredCentral.saved(password = "wrong")
        StoreRun.store.dispatch(LoginToCentral(central, true, false))

        // A wrong password must end in FailedToConnect with a retry offered.
        val failed = StoreRun.state { it.securityState.deviceStatusViewState is FailedToConnect }
        assertTrue((failed.securityState.deviceStatusViewState as FailedToConnect).canRetry)
    }
}
