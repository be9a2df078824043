package testsupport

import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.redux.LoginToCentral
import com.bravenex.branevel.widget.Connected

/**
 * A user of the stand-in central kept as the add screen keeps it, and opened as the centrals list
 * opens it (LoginToCentral, the password kept).
 */
object StoredCentral {
    /** The user saved through the store, with the stand-in central read afresh from its settings. */
    fun saved(username: String = "user", password: String = "user1234"): CentralWithUser {
        StoreRun.central()
        return StoreRun.saved(StoreRun.user(username, password))
    }

    /**
     * Logs in as the list does, with the user's entry as the list shows it (its central's secret
     * kept since an earlier login); returns once the security screen shows it connected.
     */
    fun open(central: CentralWithUser = saved()): CentralWithUser {
        val shown = StoreRun.state { true }.centrals.map { it as CentralWithUser }.first { it.user.id == central.user.id }
        StoreRun.store.dispatch(LoginToCentral(shown, true, false))
        StoreRun.state { it.securityState.central?.user?.id == shown.user.id && it.securityState.deviceStatusViewState is Connected && it.securityState.locks.lockList.isNotEmpty() }
        return shown
    }
}
