/*
 * Function type for callbacks that receive an ICState, named for output state.
 */
package com.bravenex.ipcamapi

import com.bravenex.ipcamapi.data.ICState

typealias OutputStateCallback = (ICState) -> Unit
