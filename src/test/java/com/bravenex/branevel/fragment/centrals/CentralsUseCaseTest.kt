package com.bravenex.branevel.fragment.centrals

import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.widget.FailedToConnect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.StoredCentral

@RunWith(AppTestRunner::class)
class CentralsUseCaseTest {
    private fun first(state: com.bravenex.branevel.redux.GlobalState) = (state.centrals.first() as CentralWithUser).user.id

    @Test
    fun openingACentralLogsInShowsItsSecurityAndPutsItFirst() {
        val central = StoredCentral.saved()
        val other = StoredCentral.saved("guard", "guard1234")
        StoreRun.state { it.centrals.size == 2 && first(it) == other.user.id }

        StoredCentral.open(central)

        val state = StoreRun.state { first(it) == central.user.id }
        assertEquals(central.getIdentifier(), state.currentCentralId)
        assertTrue(state.isOnline)
    }

    @Test
    fun aWrongPasswordFailsTheLoginAndOffersARetry() {
        val central = StoredCentral.saved(password = "wrong")
        StoreRun.store.dispatch(LoginToCentral(central, true, false))

        val failed = StoreRun.state { it.securityState.deviceStatusViewState is FailedToConnect }
        assertTrue((failed.securityState.deviceStatusViewState as FailedToConnect).canRetry)
    }
}
