/*
 * Checks opening the wall reader from its detail state. ShowWallReader and Init prepare the state
 * for the reader taken from the lock list. OpenWallReader must then show an open state with a
 * positive timeout, while the central holds its reader open past now.
 */
package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail

import com.bravenex.branevel.redux.Init
import com.bravenex.branevel.redux.OpenWallReader
import com.bravenex.branevel.redux.ShowWallReader
import com.nabto.device.StandInCentral
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.StoredCentral

@RunWith(AppTestRunner::class)
class WallReaderDetailUseCaseTest {
    private val store get() = StoreRun.store

    @Test
    fun openingTheWallReaderShowsItOpen() {
        StoredCentral.open()
        val reader = StoreRun.state { true }.securityState.locks.lockList.first { it.entity.isWallReader }.entity
        store.dispatch(ShowWallReader.instance)
        store.dispatch(Init(reader))

        store.dispatch(OpenWallReader(reader))

        val open = StoreRun.state { it.wallReaderDetailState.wallReaderState is WallReaderOpenState }
        assertTrue((open.wallReaderDetailState.wallReaderState as WallReaderOpenState).timeout > 0)
        // An openUntil in the future means the central is holding the reader open.
        assertTrue(StandInCentral.get().locks.first { it.wallReader }.openUntil > System.currentTimeMillis())
    }
}
