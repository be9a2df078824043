/*
 * Runs the app-pin setup through the store: a first pin, the re-entered pin, then ShowPinEntry.
 * Matching entries store the pin and navigate to the add-central screen. A mismatch schedules
 * ConfirmPin and stores nothing.
 */
package com.bravenex.branevel.fragment.onboard

import com.bravenex.branevel.R
import com.bravenex.branevel.redux.ConfirmPin
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.PinEntered4
import com.bravenex.branevel.redux.ReEnterPin
import com.bravenex.branevel.redux.ShowPinEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun
import testsupport.next
import testsupport.record

@RunWith(AppTestRunner::class)
class SetupAppPinUseCaseTest {
    /**
     * A getter, so every use reads StoreRun.store as it is at that moment.
     */
    private val store get() = StoreRun.store

    @Test
    fun thePinEnteredTwiceIsStoredAndTheAddScreenFollows() {
        val effects = store.scheduledEffects.record()
        store.dispatch(PinEntered4("123456"))
        store.dispatch(ReEnterPin("123456"))
        // The outcome, either navigation or ConfirmPin, only comes after this action.
        store.dispatch(ShowPinEntry.instance)

        val navigate = effects.next { it is NavigateAction } as NavigateAction
        assertEquals(R.id.action_global_addLoxxFragment, navigate.navDirections.actionId)
        assertEquals("123456", store.setupAppPinUseCase.preferences.pin)
    }

    @Test
    fun aMismatchShakesAndStoresNoPin() {
        val effects = store.scheduledEffects.record()
        store.dispatch(PinEntered4("123456"))
        // The last two digits are swapped: same digits, different pin.
        store.dispatch(ReEnterPin("123465"))
        store.dispatch(ShowPinEntry.instance)

        effects.next { it === ConfirmPin.instance }
        assertNull(store.setupAppPinUseCase.preferences.pin)
    }
}
