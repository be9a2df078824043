/*
 * Drives the add-central flow through the app's store, without screens. Each test dispatches an
 * action through StoreRun and waits for a given result action or state. A StandInCentral is
 * started before each test. After each test the add screen is reported stopped, which ends what
 * RESUME started. discovered() reads the offered centrals from the store state and expects each
 * entry to be CentralAvailable.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.NavGraphDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.dto.DialogMessageData.ResourceMessageData
import com.bravenex.branevel.redux.AddCentralBottomSheetAction
import com.bravenex.branevel.redux.DialogAction
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.NavigationRequest
import com.bravenex.branevel.redux.QrScannedOrQrDataEnteredManually
import com.bravenex.branevel.redux.Refresh
import com.bravenex.branevel.redux.SaveCentral
import com.bravenex.branevel.redux.VersionInfo
import com.nabto.device.StandInCentral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun

@RunWith(AppTestRunner::class)
class AddLoxxUseCaseTest {
    private lateinit var central: StandInCentral

    @Before
    fun startCentral() {
        central = StoreRun.central()
    }

    @After
    fun addScreenLeft() = StoreRun.store.dispatch(NavigationRequest.STOP)

    /** The add screen runs the LAN discovery while it shows (its client's session opens there). */
    private fun addScreenShown() = StoreRun.store.dispatch(NavigationRequest.RESUME)

    /**
     * The cast throws if any discovered entry is not CentralAvailable, and that fails the test.
     */
    private fun discovered() = StoreRun.store.state.value!!.addLoxxState.discoveredCentrals.map { (it as CentralAvailable).centralInfo }

    @Test
    fun aTypedIdIsLookedUpAndOffered() {
        addScreenShown()
        val found = StoreRun.dispatch(VersionInfo("https://${central.identifier} "), AddCentralBottomSheetAction::class.java)
        assertEquals(central.name, found.discoveredCentral.centralInfo.name)
        StoreRun.state { it.addLoxxState.discoveredCentrals.isNotEmpty() }
        // distinct() allows the same central to be found twice, by the lookup and by LAN
        // discovery, as long as no other identifier appears.
        assertEquals(listOf(central.identifier), discovered().map { it.identifier }.distinct())
    }

    @Test
    fun aTypedIdNoCentralAnswersShowsNotReachable() {
        addScreenShown()
        // An identifier that no central uses ends in a not-reachable dialog instead of an offer.
        val dialog = StoreRun.dispatch(VersionInfo("nobody.standin.local"), DialogAction::class.java)
        assertEquals(ResourceMessageData(R.string.error_central_is_not_reachable), dialog.message)
    }

    @Test
    fun aCentralFoundOnTheLanIsOffered() {
        addScreenShown()
        StoreRun.state { it.addLoxxState.discoveredCentrals.isNotEmpty() }
        assertEquals(listOf(central.name), discovered().map { it.name })
    }

    @Test
    fun aScannedCodeTheEmptyKeyCannotReadIsInvalid() {
        // A payload that cannot be read yields the shared Refresh instance instead of an offer.
        val payload = "00112233445566778899aabbccddeeff" + "0f1e2d3c4b5a69788796a5b4c3d2e1f0"
        assertSame(Refresh.INSTANCE, StoreRun.dispatch(QrScannedOrQrDataEnteredManually(payload, false), Refresh::class.java))
    }

    @Test
    fun aSavedCentralIsListedAndItsFollowUpsRun() {
        StoreRun.app.loxxPreferences.autoLogin = true
        val user = StoreRun.user("user", "user1234")
        val home = NavigateAction(NavGraphDirections.actionGlobalCentralsFragment(null))
        // SaveCentral carries its follow-up actions, and the very same NavigateAction instance
        // must come back out of the store.
        assertSame(home, StoreRun.dispatch(SaveCentral(user, listOf(home)), NavigateAction::class.java))
        StoreRun.state { it.centrals == listOf(user) }
        // The one user there is logs in automatically.
        assertEquals(user.user.id, StoreRun.app.loxxPreferences.autoLoginUserId)
    }

    @Test
    fun savingTheSameUserTwiceSaysItIsAlreadyAdded() {
        StoreRun.saved(StoreRun.user("user", "user1234"))
        // A second save for the same user name on the same central is refused whatever the
        // password, here other.
        val dialog = StoreRun.dispatch(SaveCentral(StoreRun.user("user", "other"), emptyList<Any>()), DialogAction::class.java)
        assertEquals(ResourceMessageData(R.string.error_user_already_added), dialog.message)
    }
}
