/*
 * Checks changing the app PIN through the store, starting from a stored PIN of 123456. enter()
 * dispatches the current PIN, the new one and its repeat, then clears the input. A correct change
 * stores the new PIN, resets the change PIN state and schedules BackAction. A wrong current PIN is
 * marked invalid and the stored one stays.
 */
package com.bravenex.branevel.fragment.changepin

import com.bravenex.branevel.redux.BackAction
import com.bravenex.branevel.redux.ClearPinInput
import com.bravenex.branevel.redux.PinEntered
import com.bravenex.branevel.redux.PinEntered2
import com.bravenex.branevel.redux.PinEntered3
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.next
import testsupport.record

@RunWith(AppTestRunner::class)
class ChangePinUseCaseTest {
    private val store get() = StoreRun.store
    private val preferences get() = store.changePinUseCase.preferences

    @Before
    fun pinSet() {
        preferences.pin = "123456"
    }

    private fun enter(current: String, new: String, reentered: String) {
        store.dispatch(PinEntered(current))
        store.dispatch(PinEntered2(new))
        store.dispatch(PinEntered3(reentered))
        store.dispatch(ClearPinInput.INSTANCE)
    }

    @Test
    fun theNewPinIsStoredAndTheScreenCloses() {
        val effects = store.scheduledEffects.record()
        enter("123456", "654321", "654321")

        effects.next { it is BackAction }
        assertEquals("654321", preferences.pin)
        // Once the change is done, the state is expected to equal a fresh ChangePinState().
        assertEquals(ChangePinState(), StoreRun.state { true }.changePinState)
    }

    @Test
    fun aWrongCurrentPinIsMarkedAndTheStoredPinStays() {
        enter("111111", "654321", "654321")

        StoreRun.state { it.changePinState.currentPin.pinState == PinState.INVALID }
        assertEquals("123456", preferences.pin)
    }
}
