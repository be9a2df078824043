/*
 * Maps each text change to an action through the given function and dispatches that action to the
 * store.
 */
package com.bravenex.branevel.extension

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.AppStore

internal class AfterTextChangeFunction(private val store: AppStore, private val function: (String) -> Action) :
    (String) -> Unit {
    override fun invoke(text: String) {
        store.dispatch(function(text))
    }
}
