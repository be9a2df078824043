/*
 * Checks the security screen's actions against a StandInCentral opened through StoredCentral:
 * arming, user rights, hotkeys, the tag reader, favourites and the rating prompt. Tests record the
 * store's scheduled effects before dispatching, so each ResetSystem or list effect can be awaited
 * with next. They check both the shown state and the central's own fields. arming() waits until
 * the central's state entity is loaded and returns it.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.branevel.api.enums.LoxxState
import com.bravenex.branevel.redux.ArmDisarmSystem
import com.bravenex.branevel.redux.ClearStatus
import com.bravenex.branevel.redux.IconClicked
import com.bravenex.branevel.redux.ItemClicked
import com.bravenex.branevel.redux.ListCleared
import com.bravenex.branevel.redux.ResetSystem
import com.bravenex.branevel.redux.RetrieveActionDefault
import com.bravenex.branevel.redux.ScanStopped
import com.bravenex.branevel.redux.TimelineActionDefault
import com.nabto.device.StandInCentral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.StoredCentral
import testsupport.next
import testsupport.record

@RunWith(AppTestRunner::class)
class SecurityUseCaseTest {
    private val store get() = StoreRun.store

    /**
     * Each call waits again, so a later call returns the entity from the latest matching state.
     */
    private fun arming() = StoreRun.state { it.securityState.centralStateEntity.entity != null }.securityState.centralStateEntity.entity!!

    @Test
    fun armingAndDisarmingReachTheCentralAndTheShownState() {
        StoredCentral.open()
        assertEquals(LoxxState.OFF, arming().arming)

        // Recording starts before the dispatch so that a success effect emitted at once is not
        // missed.
        val effects = store.scheduledEffects.record()
        store.dispatch(ArmDisarmSystem(arming()))
        effects.next { it == ResetSystem.ARM_DISARM_SUCCEEDED }
        StoreRun.state { it.securityState.centralStateEntity.entity?.arming == LoxxState.ON }
        assertTrue(StandInCentral.get().armed)

        store.dispatch(ArmDisarmSystem(arming()))
        StoreRun.state { it.securityState.centralStateEntity.entity?.arming == LoxxState.OFF }
        assertFalse(StandInCentral.get().armed)
    }

    @Test
    fun aUserWhoMayOnlyArmCannotDisarm() {
        val central = StoredCentral.saved("guard", "guard1234")
        // The central is armed before opening, so the guard, who may only arm, is faced with a
        // disarm.
        StandInCentral.get().armed = true
        StoredCentral.open(central)
        assertEquals(LoxxState.ON, arming().arming)

        val effects = store.scheduledEffects.record()
        store.dispatch(ArmDisarmSystem(arming()))
        // A failed disarm must leave both the central and the shown state armed.
        effects.next { it == ResetSystem.ARM_DISARM_FAILED }
        assertTrue(StandInCentral.get().armed)
        assertEquals(LoxxState.ON, arming().arming)
    }

    @Test
    fun aHotkeyAndTheTagReaderRunFromTheList() {
        StoredCentral.open()
        val state = StoreRun.state { it.securityState.hotkeys.hotkeyList.isNotEmpty() }.securityState
        val lights = state.hotkeys.hotkeyList.first { it.entity.name == "Lights" }
        val reader = state.locks.lockList.first { it.entity.isWallReader }
        val central = StandInCentral.get()

        val effects = store.scheduledEffects.record()
        store.dispatch(ItemClicked(lights, false))
        effects.next { it == ResetSystem.HOTKEY_SUCCEEDED }
        // The hotkey adds an event named after it to the end of the central's log.
        assertEquals("Lights", central.log.last().event)

        store.dispatch(ItemClicked(reader, true))
        effects.next { it == ResetSystem.TAG_READER_SUCCEEDED }
        // The reader counts as open while its openUntil lies in the future.
        assertTrue(central.locks.first { it.wallReader }.openUntil > System.currentTimeMillis())
    }

    @Test
    fun theStarMakesALockAFavourite() {
        StoredCentral.open()
        // state { true } accepts the first state it gets, without a condition.
        val lock = StoreRun.state { true }.securityState.locks.lockList.first { !it.entity.isWallReader }
        assertFalse(lock.entity.favored)

        store.dispatch(IconClicked(lock, false))
        StoreRun.state { state -> state.securityState.locks.lockList.any { it.entity.id == lock.entity.id && it.entity.favored } }
    }

    @Test
    fun theRatingPromptShowsOnceALockWasOpenedThenWaitsAndEndsWithTheRateButton() {
        val preferences = store.securityUseCase.preferences
        val effects = store.scheduledEffects.record()
        store.dispatch(RetrieveActionDefault.instance)
        // With no lock opened yet, a retrieve followed by a stopped scan only clears the list and
        // sends no timeline action.
        store.dispatch(ScanStopped.INSTANCE)
        effects.next { it === ListCleared.INSTANCE }
        assertFalse(effects.values().contains(TimelineActionDefault.instance))

        // A count of 0 and a lock opened once make the prompt due, and showing it raises the count
        // to 1.
        preferences.appRatingShowCount = 0
        preferences.wasLockUnlockedOnce = true
        store.dispatch(RetrieveActionDefault.instance)
        StoreRun.state { it.securityState.showAppRating }
        assertEquals(1, preferences.appRatingShowCount)
        store.dispatch(ClearStatus.INSTANCE)
        StoreRun.state { !it.securityState.showAppRating }

        store.dispatch(RetrieveActionDefault.instance)
        store.dispatch(ScanStopped.INSTANCE)
        // until waits for the second ListCleared, and by then the timeline action must have run
        // exactly once.
        StoreRun.until { effects.values().count { it === ListCleared.INSTANCE } == 2 }
        assertEquals(1, effects.values().count { it === TimelineActionDefault.instance })
        // After the second retrieve, the count ends at Int.MAX_VALUE rather than 2.
        assertEquals(Int.MAX_VALUE, preferences.appRatingShowCount)
    }
}
