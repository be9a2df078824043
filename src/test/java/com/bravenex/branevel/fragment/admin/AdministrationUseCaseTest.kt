/*
 * Checks the administration tunnel through the store. Opening it for a saved admin makes the
 * central's page readable over a local HTTP URL, and Logout closes it again. Each test starts a
 * StandInCentral first. An unknown identifier must yield FailedToOpenTunnel and leave the URL
 * unreachable.
 */
package com.bravenex.branevel.fragment.admin

import com.bravenex.branevel.redux.FailedToOpenTunnel
import com.bravenex.branevel.redux.Logout
import com.bravenex.branevel.redux.OpenTunnel
import com.bravenex.branevel.redux.OpenTunnelDefault
import com.bravenex.branevel.database.entity.CentralWithUser
import com.nabto.device.StandInCentral
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import java.net.URL

@RunWith(AppTestRunner::class)
class AdministrationUseCaseTest {
    // Where the administration screen loads the page once the tunnel is open.
    private fun page() = URL("http://127.0.0.1:8080").readText()

    @Test
    fun theCentralsPageIsReachedThroughTheTunnelUntilLogout() {
        val central: StandInCentral = StoreRun.central()
        val admin = StoreRun.saved(StoreRun.user("admin", "admin1234"))
        // OpenTunnelDefault is the shared success result, and the page read is tried only after it
        // arrives.
        assertSame(OpenTunnelDefault.instance, StoreRun.dispatch(OpenTunnel(admin.toCentralInfo()), OpenTunnelDefault::class.java))
        assertTrue(page().contains(central.name))
        // The central's new secret is kept with the saved central.
        StoreRun.state { it.centrals.any { c -> (c as CentralWithUser).getSecret1() != null } }

        StoreRun.store.dispatch(Logout.INSTANCE)
        // until retries until a read fails, since the tunnel may close some time after Logout is
        // dispatched.
        StoreRun.until { runCatching { page() }.isFailure }
    }

    @Test
    fun aCentralThatCannotBeReachedFailsToOpen() {
        StoreRun.central()
        val unknown = StoreRun.user("admin", "admin1234").toCentralInfo().copy(identifier = "nobody.standin.local")
        StoreRun.dispatch(OpenTunnel(unknown), FailedToOpenTunnel::class.java)
        assertTrue(runCatching { page() }.isFailure)
    }
}
