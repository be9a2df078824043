package testsupport

import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.widget.Connected

/**
 * A user of the stand-in central kept as the add screen keeps it, and opened as the centrals list
 * opens it (LoginToCentral, the password kept), until the security screen's state shows it.
 */
object StoredCentral {
    /** The user saved through the store, with the stand-in central read afresh from its settings. */
    fun saved(username: String = "user", password: String = "user1234"): CentralWithUser {
        StoreRun.central()
        return StoreRun.saved(StoreRun.user(username, password))
    }

    /** Logs in as the list does; returns once the central is connected and its locks are shown. */
    fun open(central: CentralWithUser = saved()): CentralWithUser {
        StoreRun.store.dispatch(LoginToCentral(central, true, false))
        StoreRun.state { it.securityState.deviceStatusViewState is Connected && it.securityState.locks.lockList.isNotEmpty() }
        return central
    }
}
