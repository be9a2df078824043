/*
 * Checks the lock detail flow through the store. After a clear and LockInit the state is Pending.
 * OpenLock with true starts an unlocking countdown and opens the lock on the central. OpenLock
 * with false ends the countdown and closes the lock.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail

import com.bravenex.branevel.redux.LockActionClear
import com.bravenex.branevel.redux.LockInit
import com.bravenex.branevel.redux.OpenLock
import com.nabto.device.StandInCentral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.StoredCentral

@RunWith(AppTestRunner::class)
class LockDetailStoreTest {
    private val store get() = StoreRun.store

    @Test
    fun openingALockCountsDownItsOpenTimeAndClosingEndsIt() {
        StoredCentral.open()
        val lock = StoreRun.state { true }.securityState.locks.lockList.first { !it.entity.isWallReader }.entity
        store.dispatch(LockActionClear.instance)
        store.dispatch(LockInit(lock))
        StoreRun.state { it.lockDetailState.state is PendingState }

        store.dispatch(OpenLock(lock, true))

        val unlocking = StoreRun.state { it.lockDetailState.state is UnlockingState }.lockDetailState.state as UnlockingState
        // remoteAccessSeconds is turned into milliseconds, so with 5 seconds, for example,
        // stopTime must lie between 1 and 5000.
        val seconds = StandInCentral.get().remoteAccessSeconds * 1000L
        assertTrue(unlocking.stopTime in 1..seconds)
        assertTrue(StandInCentral.get().locks.first { it.id == lock.identifier }.openUntil > System.currentTimeMillis())
        // Opening the lock must also record in preferences that a lock was unlocked once.
        StoreRun.until { store.lockDetailUseCase.preferences.wasLockUnlockedOnce }

        store.dispatch(OpenLock(lock, false))
        StoreRun.state { it.lockDetailState.state === NoneState.INSTANCE }
        assertEquals(0L, StandInCentral.get().locks.first { it.id == lock.identifier }.openUntil)
    }
}
